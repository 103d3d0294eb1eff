/*
 * Maps LyricsForMedia to and from a single nullable string element, lyrics, at index 0 of every
 * array RecordSerializer works with.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of LyricsForMedia.
 */
public final class LyricsForMediaSerializer extends RecordSerializer {
    public static final LyricsForMediaSerializer INSTANCE = new LyricsForMediaSerializer();

    private LyricsForMediaSerializer() {
        super("LyricsForMedia", 0, "lyrics");
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // Here the mask matters: LyricsForMedia sets lyrics to null when bit 1 is clear, whatever
        // v[0] holds.
        return new LyricsForMedia(seen, (String) v[0]);
    }

    @Override
    protected final Object[] values(Object model) {
        return new Object[]{((LyricsForMedia) model).lyrics};
    }
}
