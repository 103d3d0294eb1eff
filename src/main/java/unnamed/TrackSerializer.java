/*
 * Reads and writes Track as 24 elements through RecordSerializer. The name list, childSerializers,
 * build and values must hold the same field at the same index. build casts v[i] to the type that
 * its serializer yields, so a shifted position fails at the cast or puts a value into the wrong
 * field.
 */
package unnamed;

import java.util.List;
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
        // The serial names createdAt and updatedAt sit at indices 19 and 20 and fill dateAdded and
        // dateUpdated.
        super("Track", 1, "id", "title", "mediaId", "imagePath", "imageUrl", "duration", "viewCount", "description", "type", "subtitle",
                "lyrics", "streamUrl", "related", "extra", "priority", "primaryTags", "secondaryTags", "count", "rank",
                "createdAt", "updatedAt", "stepCount", "triggerKey", "detailText");
    }

    @Override
    public final KSerializer[] childSerializers() {
        // These are shared nullable serializers; only id, at index 0, uses the plain non-null
        // string serializer.
        KSerializer text = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer number = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        KSerializer tags = BuiltinSerializersKt.getNullable(BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE));
        // Index 12 passes this serializer itself inside a nullable list, so related tracks are
        // read and written recursively.
        return new KSerializer[]{StringSerializer.INSTANCE, text, text, text, text, number, number, text, text, text, text, text,
                BuiltinSerializersKt.getNullable(BuiltinSerializersKt.ListSerializer(this)), text, number, tags, tags, number, number, text, text, number, text, text};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // The seen mask is passed on to Track, whose constructor ignores it.
        return new Track(seen, (String) v[0], (String) v[1], (String) v[2], (String) v[3], (String) v[4], (Integer) v[5], (Integer) v[6], (String) v[7],
                (String) v[8], (String) v[9], (String) v[10], (String) v[11], (List) v[12], (String) v[13], (Integer) v[14], (List) v[15], (List) v[16], (Integer) v[17], (Integer) v[18],
                (String) v[19], (String) v[20], (Integer) v[21], (String) v[22], (String) v[23]);
    }

    @Override
    protected final Object[] values(Object model) {
        Track self = (Track) model;
        return new Object[]{self.id, self.title, self.mediaId, self.imagePath, self.imageUrl, self.duration, self.viewCount, self.description,
                self.type, self.subtitle, self.lyrics, self.streamUrl, self.related, self.extra, self.priority, self.primaryTags, self.secondaryTags, self.count, self.rank,
                self.dateAdded, self.dateUpdated, self.stepCount, self.triggerKey, self.detailText};
    }
}
