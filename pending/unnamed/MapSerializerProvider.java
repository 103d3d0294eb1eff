/*
 * Returns the one shared MapSerializerImpl instance on every call.
 */
package unnamed;

public final class MapSerializerProvider {
    public final ValueSerializer serializer() {
        return MapSerializerImpl.INSTANCE;
    }
}
