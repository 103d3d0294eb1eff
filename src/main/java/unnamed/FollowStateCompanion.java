/*
 * Hands out the single FollowStateSerializer instance that kotlinx serialization uses for
 * FollowState.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class FollowStateCompanion {
    public final KSerializer serializer() {
        return FollowStateSerializer.INSTANCE;
    }
}
