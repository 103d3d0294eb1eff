package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The generated serializer of RadioStoryStream.
 */
public final class RadioStoryStreamSerializer extends RecordSerializer {
    public static final RadioStoryStreamSerializer INSTANCE = new RadioStoryStreamSerializer();

    private RadioStoryStreamSerializer() {
        super("RadioStoryStream", 0);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        return new RadioStoryStream(seen);
    }

    @Override
    protected final Object[] values(Object model) {
        return new Object[]{};
    }
}
