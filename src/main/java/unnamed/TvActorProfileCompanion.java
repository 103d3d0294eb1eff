/*
 * Returns the one shared TvActorProfileSerializer instance as the serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TvActorProfileCompanion {
    public final KSerializer serializer() {
        return TvActorProfileSerializer.INSTANCE;
    }
}
