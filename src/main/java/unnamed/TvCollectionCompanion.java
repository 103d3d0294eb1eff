/*
 * Returns the shared TvCollectionSerializer.instance as the serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TvCollectionCompanion {
    public final KSerializer serializer() {
        return TvCollectionSerializer.instance;
    }
}
