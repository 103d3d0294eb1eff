/*
 * Hands out the shared MatchingMediaResponse serializer instance for kotlinx.serialization
 * callers.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class MatchingMediaResponseCompanion {
    public final KSerializer serializer() {
        return MatchingMediaResponseSerializer.INSTANCE;
    }
}
