/*
 * Returns the shared VoteRequestSerializer instance, the serializer for VoteRequest.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class VoteRequestCompanion {
    public final KSerializer serializer() {
        return VoteRequestSerializer.INSTANCE;
    }
}
