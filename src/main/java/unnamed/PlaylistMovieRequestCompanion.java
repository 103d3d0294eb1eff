/*
 * Returns the single PlaylistMovieRequestSerializer instance, the same object on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PlaylistMovieRequestCompanion {
    public final KSerializer serializer() {
        return PlaylistMovieRequestSerializer.INSTANCE;
    }
}
