/*
 * Maps VoteRequest to one serialized string key, vote, through RecordSerializer's build and values
 * hooks.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of VoteRequest.
 */
public final class VoteRequestSerializer extends RecordSerializer {
    public static final VoteRequestSerializer INSTANCE = new VoteRequestSerializer();

    private VoteRequestSerializer() {
        super("VoteRequest", 1, "vote");
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 0, vote, uses the non-nullable string serializer.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // The constructor takes only the vote, so the presence mask seen is not passed on.
        return new VoteRequest((String) v[0]);
    }

    @Override
    protected final Object[] values(Object model) {
        VoteRequest self = (VoteRequest) model;
        return new Object[]{self.vote};
    }
}
