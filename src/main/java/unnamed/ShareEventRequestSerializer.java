package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The generated serializer of ShareEventRequest.
 */
public final class ShareEventRequestSerializer extends RecordSerializer {
    public static final ShareEventRequestSerializer INSTANCE = new ShareEventRequestSerializer();

    private ShareEventRequestSerializer() {
        super("ShareEventRequest", 0);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        return new ShareEventRequest();
    }

    @Override
    protected final Object[] values(Object model) {
        return new Object[]{};
    }
}
