/*
 * Returns the one shared TvActorLinkSerializer instance as the serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TvActorLinkCompanion {
    public final KSerializer serializer() {
        return TvActorLinkSerializer.INSTANCE;
    }
}
