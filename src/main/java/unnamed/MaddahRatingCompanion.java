/*
 * Hands out the shared MaddahRating serializer instance for kotlinx.serialization callers.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class MaddahRatingCompanion {
    public final KSerializer serializer() {
        return MaddahRatingSerializer.INSTANCE;
    }
}
