/*
 * Serializes the rating statistics through RecordSerializer, with count at index 0 and average at
 * index 1 in the names, serializers and value arrays alike.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.IntSerializer;

/**
 * The generated serializer of RatingStats.
 */
public final class RatingStatsSerializer extends RecordSerializer {
    public static final RatingStatsSerializer INSTANCE = new RatingStatsSerializer();

    private RatingStatsSerializer() {
        super("RatingStats", 0, "count", "average");
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Both fields are nullable, so a reply with a null count or average still decodes.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // seen is passed in, but the RatingStats constructor sets count and average straight from
        // v.
        return new RatingStats(seen, (Integer) v[0], (Double) v[1]);
    }

    @Override
    protected final Object[] values(Object model) {
        RatingStats self = (RatingStats) model;
        return new Object[]{self.count, self.average};
    }
}
