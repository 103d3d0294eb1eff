/*
 * Hands out the shared LyricContributionSerializer instance as LyricContribution's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class LyricContributionCompanion {
    public final KSerializer serializer() {
        return LyricContributionSerializer.instance;
    }
}
