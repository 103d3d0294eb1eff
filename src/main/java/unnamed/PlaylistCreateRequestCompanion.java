/*
 * Returns PlaylistCreateRequest's serializer as the shared PlaylistCreateRequestSerializer
 * instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PlaylistCreateRequestCompanion {
    public final KSerializer serializer() {
        return PlaylistCreateRequestSerializer.INSTANCE;
    }
}
