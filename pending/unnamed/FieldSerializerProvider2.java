package unnamed;

public final class FieldSerializerProvider2 {
    public final ValueSerializer serializer() {
        // Returns the shared ProfileListPaginationSerializer.INSTANCE on every call.
        ValueSerializer obj = ProfileListPaginationSerializer.INSTANCE;
        return obj;
    }
}
