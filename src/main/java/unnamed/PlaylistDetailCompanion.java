/*
 * Returns PlaylistDetail's serializer as the shared PlaylistDetailSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PlaylistDetailCompanion {
    public final KSerializer serializer() {
        return PlaylistDetailSerializer.INSTANCE;
    }
}
