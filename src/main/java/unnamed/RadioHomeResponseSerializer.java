/*
 * Converts RadioHomeResponse through RecordSerializer with eleven nullable elements: four media
 * pages, five lists and two raw JSON trees. The same position order holds across the names,
 * childSerializers, build and values.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.JsonElement;

/**
 * The generated serializer of RadioHomeResponse (the radio home page); the lists take their serializers from
 * RadioHomeResponse.CHILD_SERIALIZERS.
 */
public final class RadioHomeResponseSerializer extends RecordSerializer {
    public static final RadioHomeResponseSerializer INSTANCE = new RadioHomeResponseSerializer();

    private RadioHomeResponseSerializer() {
        super("RadioHomeResponse", 0, "audios", "videos", "heroAudios", "heroVideos", "maddahs", "pirghalamMaddahs", "audiobooksFeatured", "wallpapersFeatured", "categories", "maddahRatingStats", "maddahHomeStats");
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer page = BuiltinSerializersKt.getNullable(MediaPageSerializer.INSTANCE);
        KSerializer json = BuiltinSerializersKt.getNullable(JsonElement.Companion.serializer());
        // Slots 4 to 8 start as null and are filled by the loop below from
        // RadioHomeResponse.CHILD_SERIALIZERS at the same index, each wrapped as nullable.
        KSerializer[] children = {page, page, page, page, null, null, null, null, null, json, json};
        for (int i = 4; i <= 8; i++) {
            children[i] = BuiltinSerializersKt.getNullable((KSerializer) RadioHomeResponse.CHILD_SERIALIZERS[i].getValue());
        }
        return children;
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // seen, the mask of elements that appeared, goes to the response's constructor along with
        // the eleven values.
        return new RadioHomeResponse(seen, (MediaPage) v[0], (MediaPage) v[1], (MediaPage) v[2], (MediaPage) v[3], (List) v[4], (List) v[5], (List) v[6], (List) v[7], (List) v[8], (JsonElement) v[9], (JsonElement) v[10]);
    }

    @Override
    protected final Object[] values(Object model) {
        RadioHomeResponse self = (RadioHomeResponse) model;
        // Listed in the order of the names given to the base constructor.
        return new Object[]{self.audios, self.videos, self.heroAudios, self.heroVideos, self.maddahs, self.pirghalamMaddahs, self.audiobooksFeatured, self.wallpapersFeatured, self.categories, self.maddahRatingStats, self.maddahHomeStats};
    }
}
