/*
 * Turns a PlaylistMediaEntry into four slots and back: playlistId and mediaId as nullable strings,
 * position as a nullable integer and media as a nullable Track written by TrackSerializer. The
 * slot order in the super constructor, childSerializers, build and values must agree.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of PlaylistMediaEntry (one media of a playlist), handed out by ObjectSerializerProvider.
 */
public final class ObjectSerializer extends RecordSerializer {
    public static final ObjectSerializer INSTANCE = new ObjectSerializer();

    private ObjectSerializer() {
        super("PlaylistMediaEntry", 0, "playlistId", "mediaId", "position", "media");
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One nullable string serializer serves both id slots.
        KSerializer string = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{string, string, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(TrackSerializer.INSTANCE)};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // seen goes to PlaylistMediaEntry with the raw slot values; position arrives boxed as an
        // Integer, so it may be null.
        return new PlaylistMediaEntry(seen, (String) v[0], (String) v[1], (Integer) v[2], (Track) v[3]);
    }

    @Override
    protected final Object[] values(Object model) {
        PlaylistMediaEntry self = (PlaylistMediaEntry) model;
        return new Object[]{self.playlistId, self.mediaId, self.position, self.media};
    }
}
