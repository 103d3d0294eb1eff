/*
 * Maps LyricsUpdateRequest to and from two elements through RecordSerializer: a non-null string,
 * text, then a list of TimedLyricLine values, timedLines, in that order in every array.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of LyricsUpdateRequest.
 */
public final class LyricsUpdateRequestSerializer extends RecordSerializer {
    public static final LyricsUpdateRequestSerializer INSTANCE = new LyricsUpdateRequestSerializer();

    private LyricsUpdateRequestSerializer() {
        super("LyricsUpdateRequest", 3, "text", "timedLines");
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.ListSerializer(TimedLyricLineSerializer.INSTANCE)};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // The mask is dropped here; LyricsUpdateRequest takes both values as they are, with no
        // default for either.
        return new LyricsUpdateRequest((String) v[0], (List) v[1]);
    }

    @Override
    protected final Object[] values(Object model) {
        LyricsUpdateRequest self = (LyricsUpdateRequest) model;
        return new Object[]{self.text, self.timedLines};
    }
}
