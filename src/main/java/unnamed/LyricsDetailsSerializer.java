/*
 * Maps LyricsDetails to and from a single nullable Boolean element, copyAllowed, at index 0 of
 * every array RecordSerializer works with.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.BooleanSerializer;

/**
 * The generated serializer of LyricsDetails.
 */
public final class LyricsDetailsSerializer extends RecordSerializer {
    public static final LyricsDetailsSerializer INSTANCE = new LyricsDetailsSerializer();

    private LyricsDetailsSerializer() {
        super("LyricsDetails", 0, "copyAllowed");
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // The mask is passed on but LyricsDetails ignores it, so copyAllowed is kept exactly as
        // v[0] gives it.
        return new LyricsDetails(seen, (Boolean) v[0]);
    }

    @Override
    protected final Object[] values(Object model) {
        return new Object[]{((LyricsDetails) model).copyAllowed};
    }
}
