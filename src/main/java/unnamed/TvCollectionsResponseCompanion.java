/*
 * Returns the serializer held in TvCollectionsResponseSerializer.INSTANCE, for callers that reach
 * it through the companion.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TvCollectionsResponseCompanion {
    public final KSerializer serializer() {
        return TvCollectionsResponseSerializer.INSTANCE;
    }
}
