/*
 * Returns the one shared TrackSerializer instance as the serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TrackCompanion {
    public final KSerializer serializer() {
        return TrackSerializer.INSTANCE;
    }
}
