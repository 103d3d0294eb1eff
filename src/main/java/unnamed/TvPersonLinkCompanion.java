/*
 * Returns the single shared TvPersonLinkSerializer instance as the serializer for TvPersonLink.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TvPersonLinkCompanion {
    public final KSerializer serializer() {
        return TvPersonLinkSerializer.INSTANCE;
    }
}
