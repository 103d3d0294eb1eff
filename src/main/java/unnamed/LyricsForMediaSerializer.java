package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The generated serializer of LyricsForMedia.
 */
public final class LyricsForMediaSerializer extends RecordSerializer {
    public static final LyricsForMediaSerializer INSTANCE = new LyricsForMediaSerializer();

    private LyricsForMediaSerializer() {
        super("LyricsForMedia", 0);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        return new LyricsForMedia(seen);
    }

    @Override
    protected final Object[] values(Object model) {
        return new Object[]{};
    }
}
