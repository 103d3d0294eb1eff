/*
 * Hands kotlinx.serialization CategoryInfo's serializer, the shared TvPublicCategorySerializer
 * instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CategoryInfoCompanion {
    public final KSerializer serializer() {
        return TvPublicCategorySerializer.INSTANCE;
    }
}
