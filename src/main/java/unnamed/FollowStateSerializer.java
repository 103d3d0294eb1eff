package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The generated serializer of FollowState.
 */
public final class FollowStateSerializer extends RecordSerializer {
    public static final FollowStateSerializer INSTANCE = new FollowStateSerializer();

    private FollowStateSerializer() {
        super("FollowState", 0);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        return new FollowState(seen);
    }

    @Override
    protected final Object[] values(Object model) {
        return new Object[]{};
    }
}
