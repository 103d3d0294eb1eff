/*
 * Maps TimedLyricLine to and from four serial elements through RecordSerializer. The names,
 * childSerializers, build and values all list start, end, text and translation at the same
 * positions, so any change must keep all four in step.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of TimedLyricLine.
 */
public final class TimedLyricLineSerializer extends RecordSerializer {
    public static final TimedLyricLineSerializer INSTANCE = new TimedLyricLineSerializer();

    private TimedLyricLineSerializer() {
        super("TimedLyricLine", 7, "start", "end", "text", "translation");
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only translation may be null; start, end and text use non-null serializers.
        return new KSerializer[]{DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // The seen mask is ignored here; the values go straight to the constructor.
        return new TimedLyricLine((Double) v[0], (Double) v[1], (String) v[2], (String) v[3]);
    }

    @Override
    protected final Object[] values(Object model) {
        TimedLyricLine self = (TimedLyricLine) model;
        return new Object[]{self.start, self.end, self.text, self.translation};
    }
}
