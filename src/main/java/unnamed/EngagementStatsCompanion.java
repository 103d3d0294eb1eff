/*
 * Hands out the shared EngagementStatsSerializer instance as this type's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class EngagementStatsCompanion {
    public final KSerializer serializer() {
        return EngagementStatsSerializer.INSTANCE;
    }
}
