/*
 * Maps CommentRequest to and from text, position, parentId and source through RecordSerializer,
 * with text as the one non-nullable element.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of CommentRequest.
 */
public final class CommentRequestSerializer extends RecordSerializer {
    public static final CommentRequestSerializer INSTANCE = new CommentRequestSerializer();

    private CommentRequestSerializer() {
        super("CommentRequest", 1, "text", "position", "parentId", "source");
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer text = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), text, text};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // seen is not read here. Each slot goes to CommentRequest as it is, null included.
        return new CommentRequest((String) v[0], (Integer) v[1], (String) v[2], (String) v[3]);
    }

    @Override
    protected final Object[] values(Object model) {
        CommentRequest self = (CommentRequest) model;
        // Encoding reads the four fields in the same order as the names given to super.
        return new Object[]{self.text, self.position, self.parentId, self.source};
    }
}
