/*
 * Returns the single PlaylistRatingSerializer instance, the same object on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PlaylistRatingResponseCompanion {
    public final KSerializer serializer() {
        return PlaylistRatingSerializer.INSTANCE;
    }
}
