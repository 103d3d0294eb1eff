/*
 * Maps PlaylistMovieRequest to a one-element structure whose only element is tvMovieId, working
 * through the RecordSerializer base. That base is given the name, the element count and the
 * element names.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The generated serializer of PlaylistMovieRequest.
 */
public final class PlaylistMovieRequestSerializer extends RecordSerializer {
    public static final PlaylistMovieRequestSerializer INSTANCE = new PlaylistMovieRequestSerializer();

    private PlaylistMovieRequestSerializer() {
        super("PlaylistMovieRequest", 1, "tvMovieId");
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    protected final Object build(int seen, Object[] v) {
        // v[0] is read as the tvMovieId string, because values puts it at the same position; the
        // seen mask is not used.
        return new PlaylistMovieRequest((String) v[0]);
    }

    @Override
    protected final Object[] values(Object model) {
        PlaylistMovieRequest self = (PlaylistMovieRequest) model;
        return new Object[]{self.tvMovieId};
    }
}
