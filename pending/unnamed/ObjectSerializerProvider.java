package unnamed;

public final class ObjectSerializerProvider {
    /**
     * Returns the shared ObjectSerializer.INSTANCE on every call.
     */
    public final ValueSerializer serializer() {
        ValueSerializer obj = ObjectSerializer.INSTANCE;
        return obj;
    }
}
