/*
 * Serializes the story comment request through RecordSerializer. The field names, the child
 * serializers and the value arrays all follow the same order, so index 0 is always "text".
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of RadioStoryCommentRequest.
 */
public final class RadioStoryCommentRequestSerializer extends RecordSerializer {
    public static final RadioStoryCommentRequestSerializer INSTANCE = new RadioStoryCommentRequestSerializer();

    private RadioStoryCommentRequestSerializer() {
        super("RadioStoryCommentRequest", 0, "text");
    }

    @Override
    public final KSerializer[] childSerializers() {
        // text is a nullable string, so a null comment text encodes and decodes without error.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // The seen mask is not used here: the request is built from the decoded value alone.
        return new RadioStoryCommentRequest((String) v[0]);
    }

    @Override
    protected final Object[] values(Object model) {
        return new Object[]{((RadioStoryCommentRequest) model).text};
    }
}
