/*
 * Serializes PlaylistDetail through RecordSerializer as fifteen named slots. The three methods
 * below index those slots by the order of the names given to super.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of PlaylistDetail; media and videos take their serializers from
 * PlaylistDetail.childSerializers.
 */
public final class PlaylistDetailSerializer extends RecordSerializer {
    public static final PlaylistDetailSerializer INSTANCE = new PlaylistDetailSerializer();

    private PlaylistDetailSerializer() {
        super("PlaylistDetail", 1, "id", "uid", "name", "description", "coverPath", "approvedName", "approvedDescription", "approvedCoverPath", "views", "likeCount", "averageRating", "ratingCount", "media", "videos", "user");
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer string = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer integer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        // Slot 0, id, is the only non-null string. Slots 1 to 7 are nullable strings, 8, 9 and 11
        // are nullable ints, 10 is a nullable double and 14 is a nullable owner. Slots 12 and 13
        // are read lazily from PlaylistDetail.childSerializers.
        return new KSerializer[]{StringSerializer.INSTANCE, string, string, string, string, string, string, string, integer, integer, BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), integer, (KSerializer) PlaylistDetail.childSerializers[12].getValue(), (KSerializer) PlaylistDetail.childSerializers[13].getValue(), BuiltinSerializersKt.getNullable(PlaylistOwnerSerializer.INSTANCE)};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // The seen mask goes to the constructor as its first argument. PlaylistDetail.copy passes
        // 0x7fff there, which has one bit set for each of the 15 slots.
        return new PlaylistDetail(seen, (String) v[0], (String) v[1], (String) v[2], (String) v[3], (String) v[4], (String) v[5], (String) v[6], (String) v[7], (Integer) v[8], (Integer) v[9], (Double) v[10], (Integer) v[11], (List) v[12], (List) v[13], (PlaylistOwner) v[14]);
    }

    @Override
    protected final Object[] values(Object model) {
        PlaylistDetail self = (PlaylistDetail) model;
        // This keeps the same order as the names, so value i is serialized with child serializer
        // i.
        return new Object[]{self.id, self.uid, self.name, self.description, self.coverPath, self.approvedName, self.approvedDescription, self.approvedCoverPath, self.views, self.likeCount, self.averageRating, self.ratingCount, self.media, self.videos, self.user};
    }
}
