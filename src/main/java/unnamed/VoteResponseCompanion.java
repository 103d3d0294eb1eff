/*
 * Returns the shared VoteResponseSerializer instance, the serializer for VoteResponse.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class VoteResponseCompanion {
    public final KSerializer serializer() {
        return VoteResponseSerializer.INSTANCE;
    }
}
