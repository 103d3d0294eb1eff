/*
 * Maps PlaylistVideoRequest to a one-element structure whose only element is mediaId, working
 * through the RecordSerializer base. That base is given the name, the element count and the
 * element names.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of PlaylistVideoRequest.
 */
public final class PlaylistVideoRequestSerializer extends RecordSerializer {
    public static final PlaylistVideoRequestSerializer INSTANCE = new PlaylistVideoRequestSerializer();

    private PlaylistVideoRequestSerializer() {
        super("PlaylistVideoRequest", 1, "mediaId");
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // v[0] is read as the mediaId string, because values puts it at the same position; the
        // seen mask is not used.
        return new PlaylistVideoRequest((String) v[0]);
    }

    @Override
    protected final Object[] values(Object model) {
        PlaylistVideoRequest self = (PlaylistVideoRequest) model;
        return new Object[]{self.mediaId};
    }
}
