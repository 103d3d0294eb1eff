/*
 * Returns the single PlaylistOwnerSerializer instance, the same object on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PlaylistOwnerCompanion {
    public final KSerializer serializer() {
        return PlaylistOwnerSerializer.INSTANCE;
    }
}
