/*
 * Returns the single PlaylistVideoRequestSerializer instance, the same object on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PlaylistVideoRequestCompanion {
    public final KSerializer serializer() {
        return PlaylistVideoRequestSerializer.INSTANCE;
    }
}
