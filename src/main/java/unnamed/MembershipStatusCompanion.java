/*
 * Gives MembershipStatus its one shared serializer, MembershipStatusSerializer.INSTANCE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class MembershipStatusCompanion {
    public final KSerializer serializer() {
        return MembershipStatusSerializer.INSTANCE;
    }
}
