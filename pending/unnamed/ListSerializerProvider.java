/*
 * Returns the one shared ListSerializerImpl instance on every call.
 */
package unnamed;

public final class ListSerializerProvider {
    public final ValueSerializer serializer() {
        return ListSerializerImpl.INSTANCE;
    }
}
