/*
 * Returns the one shared TvCategoriesSerializer instance as the serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TvCategoriesCompanion {
    public final KSerializer serializer() {
        return TvCategoriesSerializer.INSTANCE;
    }
}
