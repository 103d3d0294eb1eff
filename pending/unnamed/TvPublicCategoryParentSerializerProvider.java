package unnamed;

public final class TvPublicCategoryParentSerializerProvider {
    /**
     * Returns the same shared serializer on every call.
     */
    public final ValueSerializer serializer() {
        return ProvidedSerializer.INSTANCE;
    }
}
