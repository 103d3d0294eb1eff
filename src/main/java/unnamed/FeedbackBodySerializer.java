/*
 * Serializes FeedbackBody, a type with no fields, through RecordSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The generated serializer of FeedbackBody.
 */
public final class FeedbackBodySerializer extends RecordSerializer {
    public static final FeedbackBodySerializer INSTANCE = new FeedbackBodySerializer();

    private FeedbackBodySerializer() {
        // No field names follow the type name, so nothing is written or read.
        super("FeedbackBody", 0);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // The value array is ignored, and every decode yields a fresh empty body.
        return new FeedbackBody();
    }

    @Override
    protected final Object[] values(Object model) {
        return new Object[]{};
    }
}
