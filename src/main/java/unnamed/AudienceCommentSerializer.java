package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of AudienceComment.
 */
public final class AudienceCommentSerializer extends RecordSerializer {
    public static final AudienceCommentSerializer INSTANCE = new AudienceCommentSerializer();

    private AudienceCommentSerializer() {
        super("AudienceComment", 0, "id");
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        return new AudienceComment(seen, (String) v[0]);
    }

    @Override
    protected final Object[] values(Object model) {
        AudienceComment self = (AudienceComment) model;
        return new Object[]{self.id};
    }
}
