/*
 * Returns the one shared FieldSerializerImpl instance on every call.
 */
package unnamed;

public final class FieldSerializerProvider {
    public final ValueSerializer serializer() {
        return FieldSerializerImpl.INSTANCE;
    }
}
