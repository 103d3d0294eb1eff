/*
 * Maps MatchingMediaResponse to and from kotlinx.serialization as two optional tracks, video at
 * index 0 and audio at index 1.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The generated serializer of MatchingMediaResponse: the video and the audio that match a media item.
 */
public final class MatchingMediaResponseSerializer extends RecordSerializer {
    public static final MatchingMediaResponseSerializer INSTANCE = new MatchingMediaResponseSerializer();

    private MatchingMediaResponseSerializer() {
        super("MatchingMediaResponse", 0, "video", "audio");
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One nullable Track serializer serves both fields, since video and audio share a type;
        // either may be null.
        KSerializer track = BuiltinSerializersKt.getNullable(TrackSerializer.INSTANCE);
        return new KSerializer[]{track, track};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // Index 0 must stay video and 1 audio, matching the names given to super and the order in
        // values.
        return new MatchingMediaResponse(seen, (Track) v[0], (Track) v[1]);
    }

    @Override
    protected final Object[] values(Object model) {
        MatchingMediaResponse self = (MatchingMediaResponse) model;
        return new Object[]{self.video, self.audio};
    }
}
