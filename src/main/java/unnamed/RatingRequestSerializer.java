/*
 * Serializes the rating request body, whose single score field is index 0, through
 * RecordSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.IntSerializer;

/**
 * The generated serializer of RatingRequest.
 */
public final class RatingRequestSerializer extends RecordSerializer {
    public static final RatingRequestSerializer INSTANCE = new RatingRequestSerializer();

    private RatingRequestSerializer() {
        super("RatingRequest", 1, "score");
    }

    @Override
    public final KSerializer[] childSerializers() {
        // score is written with the plain IntSerializer, not a nullable wrapper.
        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // seen is not read here: the request takes v[0] as the score directly.
        return new RatingRequest((Integer) v[0]);
    }

    @Override
    protected final Object[] values(Object model) {
        RatingRequest self = (RatingRequest) model;
        return new Object[]{self.score};
    }
}
