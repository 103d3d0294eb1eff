/*
 * Maps PlaylistSeriesRequest to a one-element structure whose only element is tvSeriesId, working
 * through the RecordSerializer base. That base is given the name, the element count and the
 * element names.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of PlaylistSeriesRequest.
 */
public final class PlaylistSeriesRequestSerializer extends RecordSerializer {
    public static final PlaylistSeriesRequestSerializer INSTANCE = new PlaylistSeriesRequestSerializer();

    private PlaylistSeriesRequestSerializer() {
        super("PlaylistSeriesRequest", 1, "tvSeriesId");
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // v[0] is read as the tvSeriesId string, because values puts it at the same position; the
        // seen mask is not used.
        return new PlaylistSeriesRequest((String) v[0]);
    }

    @Override
    protected final Object[] values(Object model) {
        PlaylistSeriesRequest self = (PlaylistSeriesRequest) model;
        return new Object[]{self.tvSeriesId};
    }
}
