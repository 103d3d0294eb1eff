package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The generated serializer of RadioStoryCommentRequest.
 */
public final class RadioStoryCommentRequestSerializer extends RecordSerializer {
    public static final RadioStoryCommentRequestSerializer INSTANCE = new RadioStoryCommentRequestSerializer();

    private RadioStoryCommentRequestSerializer() {
        super("RadioStoryCommentRequest", 0);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        return new RadioStoryCommentRequest();
    }

    @Override
    protected final Object[] values(Object model) {
        return new Object[]{};
    }
}
