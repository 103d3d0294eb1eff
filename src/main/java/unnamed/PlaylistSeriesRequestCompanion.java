/*
 * Returns the single PlaylistSeriesRequestSerializer instance, the same object on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PlaylistSeriesRequestCompanion {
    public final KSerializer serializer() {
        return PlaylistSeriesRequestSerializer.INSTANCE;
    }
}
