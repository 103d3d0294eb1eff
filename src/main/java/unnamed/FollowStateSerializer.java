/*
 * Converts FollowState to and from a one-field record holding a boolean, leaving the descriptor
 * and the element loop to RecordSerializer and supplying only the child serializer, build and
 * values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.BooleanSerializer;

/**
 * The generated serializer of FollowState.
 */
public final class FollowStateSerializer extends RecordSerializer {
    public static final FollowStateSerializer INSTANCE = new FollowStateSerializer();

    private FollowStateSerializer() {
        super("FollowState", 0, "following");
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // Bit 0 of seen marks the field as read; when that bit is clear the flag falls back to
        // false without touching v[0], so seen 0 gives false.
        return new FollowState(seen, (seen & 1) != 0 && (Boolean) v[0]);
    }

    @Override
    protected final Object[] values(Object model) {
        return new Object[]{((FollowState) model).following};
    }
}
