/*
 * Hands out the shared MaddahStats serializer instance for kotlinx.serialization callers.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class MaddahStatsCompanion {
    public final KSerializer serializer() {
        return MaddahStatsSerializer.INSTANCE;
    }
}
