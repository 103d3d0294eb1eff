/*
 * Hands out the single RatingStatsSerializer instance for rating replies.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class RatingStatsCompanion {
    public final KSerializer serializer() {
        return RatingStatsSerializer.INSTANCE;
    }
}
