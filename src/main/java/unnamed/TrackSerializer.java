package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of Track.
 */
public final class TrackSerializer extends RecordSerializer {
    public static final TrackSerializer INSTANCE = new TrackSerializer();

    private TrackSerializer() {
        super("Track", 1, "id", "title", "mediaId", "imagePath", "imageUrl", "duration", "viewCount", "description");
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        return new Track(seen, (String) v[0], (String) v[1], (String) v[2], (String) v[3], (String) v[4], (Integer) v[5], (Integer) v[6], (String) v[7]);
    }

    @Override
    protected final Object[] values(Object model) {
        Track self = (Track) model;
        return new Object[]{self.id, self.title, self.mediaId, self.imagePath, self.imageUrl, self.duration, self.viewCount, self.description};
    }
}
