/*
 * Serializes Album through RecordSerializer with ten fields. The names given to the superclass,
 * the serializers of childSerializers, the array build reads and the array values returns all keep
 * one index order, from id to maddahs.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of Album; the list elements take their serializers from Album.childSerializers.
 */
public final class AlbumSerializer extends RecordSerializer {
    public static final AlbumSerializer INSTANCE = new AlbumSerializer();

    private AlbumSerializer() {
        super("Album", 1, "id", "displayId", "name", "type", "coverImage", "selectedMediaIds", "selectedVideoIds", "likeCount", "occasion", "maddahs");
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer string = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer integer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        // Only id has a non-null serializer. displayId and likeCount share one nullable Int
        // serializer, and name, type and coverImage share one nullable String serializer. occasion
        // is a nullable NamedRef. The two id lists come from Album.childSerializers slots 5 and 6,
        // and maddahs wraps slot 9 as nullable.
        return new KSerializer[]{StringSerializer.INSTANCE, integer, string, string, string, (KSerializer) Album.childSerializers[5].getValue(), (KSerializer) Album.childSerializers[6].getValue(), integer, BuiltinSerializersKt.getNullable(NamedRefSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) Album.childSerializers[9].getValue())};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // Each slot is cast to the type its serializer above produces. Changing one order without
        // the others breaks the casts or fills the wrong fields.
        return new Album(seen, (String) v[0], (Integer) v[1], (String) v[2], (String) v[3], (String) v[4], (List) v[5], (List) v[6], (Integer) v[7], (NamedRef) v[8], (List) v[9]);
    }

    @Override
    protected final Object[] values(Object model) {
        Album self = (Album) model;
        return new Object[]{self.id, self.displayId, self.name, self.type, self.coverImage, self.selectedMediaIds, self.selectedVideoIds, self.likeCount, self.occasion, self.maddahs};
    }
}
