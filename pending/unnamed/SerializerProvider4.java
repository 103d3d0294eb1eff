package unnamed;

public final class SerializerProvider4 {
    public final ValueSerializer serializer() {
        return OccasionItemSerializer.INSTANCE;
    }
}
