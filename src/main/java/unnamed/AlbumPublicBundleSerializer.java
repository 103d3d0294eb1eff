/*
 * Serializes AlbumPublicBundle through RecordSerializer. The five field names given to the
 * superclass, the five serializers from childSerializers, the array build reads and the array
 * values returns all share one index order: album, tracks, videos, totalDurationSec, trackGroups.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.IntSerializer;

/**
 * The generated serializer of AlbumPublicBundle; the lists take their serializers from
 * AlbumPublicBundle.childSerializers.
 */
public final class AlbumPublicBundleSerializer extends RecordSerializer {
    public static final AlbumPublicBundleSerializer INSTANCE = new AlbumPublicBundleSerializer();

    private AlbumPublicBundleSerializer() {
        super("AlbumPublicBundle", 0, "album", "tracks", "videos", "totalDurationSec", "trackGroups");
    }

    @Override
    public final KSerializer[] childSerializers() {
        // album and totalDurationSec accept null. The three lists use entries 1, 2 and 4 of
        // AlbumPublicBundle.childSerializers, each read through getValue.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(AlbumSerializer.INSTANCE), (KSerializer) AlbumPublicBundle.childSerializers[1].getValue(), (KSerializer) AlbumPublicBundle.childSerializers[2].getValue(), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), (KSerializer) AlbumPublicBundle.childSerializers[4].getValue()};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // The seen mask goes unchanged to the AlbumPublicBundle constructor, along with the five
        // values cast in field order. Reordering the names above without these casts would put
        // values in the wrong fields or throw ClassCastException.
        return new AlbumPublicBundle(seen, (Album) v[0], (List) v[1], (List) v[2], (Integer) v[3], (List) v[4]);
    }

    @Override
    protected final Object[] values(Object model) {
        AlbumPublicBundle self = (AlbumPublicBundle) model;
        return new Object[]{self.album, self.tracks, self.videos, self.totalDurationSec, self.trackGroups};
    }
}
