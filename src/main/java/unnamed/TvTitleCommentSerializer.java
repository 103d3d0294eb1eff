/*
 * Converts TvTitleComment through RecordSerializer with seven elements, id through replies, named
 * in the same order that build and values use.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of TvTitleComment.
 */
public final class TvTitleCommentSerializer extends RecordSerializer {
    public static final TvTitleCommentSerializer INSTANCE = new TvTitleCommentSerializer();

    private TvTitleCommentSerializer() {
        super("TvTitleComment", 1, "id", "body", "createdAt", "authorName", "likeCount", "isLiked", "replies");
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only id and replies have non-nullable serializers. body, createdAt, authorName,
        // likeCount and isLiked may be null, and replies is a list decoded entry by entry with
        // TvTitleCommentReplySerializer.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.ListSerializer(TvTitleCommentReplySerializer.INSTANCE)};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // The mask is passed along so that TvTitleComment can turn an absent replies element into
        // an empty list.
        return new TvTitleComment(seen, (String) v[0], (String) v[1], (String) v[2], (String) v[3], (Integer) v[4], (Boolean) v[5], (List) v[6]);
    }

    @Override
    protected final Object[] values(Object model) {
        TvTitleComment self = (TvTitleComment) model;
        // values must list the fields in the same order as the element names and childSerializers,
        // or each value would be written under the wrong element.
        return new Object[]{self.id, self.body, self.createdAt, self.authorName, self.likeCount, self.isLiked, self.replies};
    }
}
