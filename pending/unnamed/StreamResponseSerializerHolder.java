package unnamed;

public final class StreamResponseSerializerHolder {
    /**
     * Returns the shared NavigationStateSerializer instance rather than building a serializer per
     * call.
     */
    public final KSerializer serializer() {
        return NavigationStateSerializer.INSTANCE;
    }
}
