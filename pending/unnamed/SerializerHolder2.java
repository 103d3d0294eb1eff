package unnamed;

public final class SerializerHolder2 {
    /**
     * Always returns the one shared TvTitleCommentReplySerializer instance.
     */
    public final SerializerArray serializer() {
        return TvTitleCommentReplySerializer.INSTANCE;
    }
}
