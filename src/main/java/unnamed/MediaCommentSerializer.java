/*
 * Maps MediaComment's eight fields to and from kotlinx.serialization, with replies decoded by this
 * same serializer so comments nest.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of MediaComment.
 */
public final class MediaCommentSerializer extends RecordSerializer {
    public static final MediaCommentSerializer INSTANCE = new MediaCommentSerializer();

    private MediaCommentSerializer() {
        // The names fix the index order for childSerializers, build and values; replies is index
        // 7, which the MediaComment constructor checks as bit 128 of seen.
        super("MediaComment", 1, "id", "text", "author", "category", "likeCount", "dislikeCount", "userVote", "replies");
    }

    @Override
    public final KSerializer[] childSerializers() {
        // id is the only field without a nullable wrapper; replies is a list handled by this
        // serializer's own instance, so a reply's replies take the same shape to any depth.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.ListSerializer(MediaCommentSerializer.INSTANCE)};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        return new MediaComment(seen, (String) v[0], (String) v[1], (String) v[2], (String) v[3], (Integer) v[4], (Integer) v[5], (String) v[6], (List) v[7]);
    }

    @Override
    protected final Object[] values(Object model) {
        MediaComment self = (MediaComment) model;
        return new Object[]{self.id, self.text, self.author, self.category, self.likeCount, self.dislikeCount, self.userVote, self.replies};
    }
}
