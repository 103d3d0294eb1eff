/*
 * Maps CommentItem to and from its ten keys through RecordSerializer, nesting itself for replies
 * so that a reply can carry replies of its own. build fills the gaps a server reply may leave, and
 * values reads the fields back in the same key order for encoding.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The serializer of CommentItem, the API's media comment: a timed comment's second comes as "position"; a comment
 * the server lists without "approved" is an approved one.
 */
public final class CommentItemSerializer extends RecordSerializer {
    public static final CommentItemSerializer INSTANCE = new CommentItemSerializer();

    private CommentItemSerializer() {
        super("CommentItem", 1, "id", "text", "author", "category", "likeCount", "dislikeCount", "userVote", "replies", "position", "approved");
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer text = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer count = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        // The replies list reuses INSTANCE as its element serializer. Only id and approved have
        // non-null serializers.
        return new KSerializer[]{StringSerializer.INSTANCE, text, text, text, count, count, text, BuiltinSerializersKt.ListSerializer(INSTANCE),
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BooleanSerializer.INSTANCE};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // A null author or category becomes "", null replies become an empty list and a null
        // approved becomes true. A reply holding only id and text yields author "", no replies and
        // approved.
        return new CommentItem((String) v[0], (String) v[1], v[2] == null ? "" : (String) v[2], v[3] == null ? "" : (String) v[3],
                (Integer) v[4], (Integer) v[5], (String) v[6], v[7] == null ? EmptyList.INSTANCE : (List) v[7], (Long) v[8],
                v[9] == null || (Boolean) v[9]);
    }

    @Override
    protected final Object[] values(Object model) {
        CommentItem self = (CommentItem) model;
        // getTimestampSeconds goes out under the key position.
        return new Object[]{self.id, self.text, self.getAuthor(), self.getCategory(), self.getLikeCount(), self.getDislikeCount(),
                self.getUserVote(), self.getReplies(), self.getTimestampSeconds(), self.getApproved()};
    }
}
