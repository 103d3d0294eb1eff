/*
 * Serializes the story stream reply, whose only field is the nullable streamUrl, through
 * RecordSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of RadioStoryStream.
 */
public final class RadioStoryStreamSerializer extends RecordSerializer {
    public static final RadioStoryStreamSerializer INSTANCE = new RadioStoryStreamSerializer();

    private RadioStoryStreamSerializer() {
        super("RadioStoryStream", 0, "streamUrl");
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // When bit 0 of seen is clear, the RadioStoryStream constructor sets streamUrl to null,
        // whatever v[0] holds.
        return new RadioStoryStream(seen, (String) v[0]);
    }

    @Override
    protected final Object[] values(Object model) {
        return new Object[]{((RadioStoryStream) model).streamUrl};
    }
}
