package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The generated serializer of CommentRequest.
 */
public final class CommentRequestSerializer extends RecordSerializer {
    public static final CommentRequestSerializer INSTANCE = new CommentRequestSerializer();

    private CommentRequestSerializer() {
        super("CommentRequest", 0);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        return new CommentRequest();
    }

    @Override
    protected final Object[] values(Object model) {
        return new Object[]{};
    }
}
