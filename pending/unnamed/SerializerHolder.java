/*
 * Returns the single shared DefaultSerializer instance on every call.
 */
package unnamed;

public final class SerializerHolder {
    public final ValueSerializer serializer() {
        return DefaultSerializer.INSTANCE;
    }
}
