package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The generated serializer of NotifyState.
 */
public final class NotifyStateSerializer extends RecordSerializer {
    public static final NotifyStateSerializer INSTANCE = new NotifyStateSerializer();

    private NotifyStateSerializer() {
        super("NotifyState", 0);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        return new NotifyState(seen);
    }

    @Override
    protected final Object[] values(Object model) {
        return new Object[]{};
    }
}
