/*
 * Returns the one shared TvCollectionItemSerializer instance as the serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TvCollectionItemCompanion {
    public final KSerializer serializer() {
        return TvCollectionItemSerializer.INSTANCE;
    }
}
