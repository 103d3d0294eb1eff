/*
 * Hands out the single RatingRequestSerializer instance for rate calls.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class RatingRequestCompanion {
    public final KSerializer serializer() {
        return RatingRequestSerializer.INSTANCE;
    }
}
