/*
 * Returns PlaylistCount's serializer as the shared PlaylistCountSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PlaylistCountCompanion {
    public final KSerializer serializer() {
        return PlaylistCountSerializer.INSTANCE;
    }
}
