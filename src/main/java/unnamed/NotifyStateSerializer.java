/*
 * Serializes NotifyState as one boolean slot named enabled.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.BooleanSerializer;

/**
 * The generated serializer of NotifyState.
 */
public final class NotifyStateSerializer extends RecordSerializer {
    public static final NotifyStateSerializer INSTANCE = new NotifyStateSerializer();

    private NotifyStateSerializer() {
        super("NotifyState", 0, "enabled");
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // enabled is true only when bit 1 of seen marks the slot as read and its value is true, so
        // a reply without enabled decodes as false.
        return new NotifyState(seen, (seen & 1) != 0 && (Boolean) v[0]);
    }

    @Override
    protected final Object[] values(Object model) {
        return new Object[]{((NotifyState) model).enabled};
    }
}
