package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The generated serializer of LiveInfo.
 */
public final class LiveInfoSerializer extends RecordSerializer {
    public static final LiveInfoSerializer INSTANCE = new LiveInfoSerializer();

    private LiveInfoSerializer() {
        super("LiveInfo", 0);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        return new LiveInfo(seen);
    }

    @Override
    protected final Object[] values(Object model) {
        return new Object[]{};
    }
}
