/*
 * Returns the single shared SerializerObject instance as a ValueSerializer.
 */
package unnamed;

public final class SerializerObjectCompanion {
    public final ValueSerializer serializer() {
        return SerializerObject.INSTANCE;
    }
}
