/*
 * Maps MediaPage to and from kotlinx.serialization as one field, items, a list of tracks.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The generated serializer of MediaPage.
 */
public final class MediaPageSerializer extends RecordSerializer {
    public static final MediaPageSerializer INSTANCE = new MediaPageSerializer();

    private MediaPageSerializer() {
        super("MediaPage", 0, "items");
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The list itself isn't nullable; each element uses the shared Track serializer.
        return new KSerializer[]{BuiltinSerializersKt.ListSerializer(TrackSerializer.INSTANCE)};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // Bit 1 of seen decides in MediaPage whether items is kept or replaced by the empty list.
        return new MediaPage(seen, (List) v[0]);
    }

    @Override
    protected final Object[] values(Object model) {
        MediaPage self = (MediaPage) model;
        return new Object[]{self.items};
    }
}
