/*
 * Returns the shared ModelSerializer instance for its model type.
 */
package unnamed;

public final class SerializerProvider5 {

    public final KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
