/*
 * Maps EngagementStats to and from its seven fields for RecordSerializer. The names passed to
 * super, childSerializers, build and values all share one field order, so a field added to one
 * must be added at the same position in the others.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import java.util.List;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.IntSerializer;

/**
 * The generated serializer of EngagementStats.
 */
public final class EngagementStatsSerializer extends RecordSerializer {
    public static final EngagementStatsSerializer INSTANCE = new EngagementStatsSerializer();

    private EngagementStatsSerializer() {
        super("EngagementStats", 0, "likeCount", "viewCount", "summary", "status", "averageRating", "ratingCount", "comments");
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Every count, rating and flag serializer is nullable. Only comments is not, and its
        // entries go through CommentItemSerializer.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.ListSerializer(CommentItemSerializer.INSTANCE)};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // A null v[6] still yields an empty comment list, because the EngagementStats constructor
        // replaces null with List.of().
        return new EngagementStats(seen, (Integer) v[0], (Integer) v[1], (Integer) v[2], (Boolean) v[3], (Double) v[4], (Integer) v[5], (List) v[6]);
    }

    @Override
    protected final Object[] values(Object model) {
        EngagementStats self = (EngagementStats) model;
        // Reads the fields in the same order as the names above.
        return new Object[]{self.likeCount, self.viewCount, self.summary, self.status, self.averageRating, self.ratingCount, self.comments};
    }
}
