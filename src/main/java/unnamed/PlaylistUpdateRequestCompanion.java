/*
 * Returns the single UpdatePlaylistRequestSerializer instance, the same object on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PlaylistUpdateRequestCompanion {
    public final KSerializer serializer() {
        return UpdatePlaylistRequestSerializer.INSTANCE;
    }
}
