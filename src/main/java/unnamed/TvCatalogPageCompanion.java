/*
 * Returns the one shared TvCatalogPageSerializer instance as the serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TvCatalogPageCompanion {
    public final KSerializer serializer() {
        return TvCatalogPageSerializer.INSTANCE;
    }
}
