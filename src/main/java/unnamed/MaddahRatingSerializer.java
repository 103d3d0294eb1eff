/*
 * Maps MaddahRating to and from kotlinx.serialization as one field, score, a nullable Int.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.IntSerializer;

/**
 * The generated serializer of MaddahRating.
 */
public final class MaddahRatingSerializer extends RecordSerializer {
    public static final MaddahRatingSerializer INSTANCE = new MaddahRatingSerializer();

    private MaddahRatingSerializer() {
        // The field names given here fix the index order that childSerializers, build and values
        // all follow; score is index 0.
        super("MaddahRating", 0, "score");
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // A null score passes through the cast unchanged.
        return new MaddahRating(seen, (Integer) v[0]);
    }

    @Override
    protected final Object[] values(Object model) {
        MaddahRating self = (MaddahRating) model;
        return new Object[]{self.score};
    }
}
