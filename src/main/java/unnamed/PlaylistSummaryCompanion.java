/*
 * Returns the single PlaylistSummarySerializer instance, the same object on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PlaylistSummaryCompanion {
    public final KSerializer serializer() {
        return PlaylistSummarySerializer.INSTANCE;
    }
}
