/*
 * Gives MembershipPlans its one shared serializer, MembershipPlansSerializer.INSTANCE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class MembershipPlansCompanion {
    public final KSerializer serializer() {
        return MembershipPlansSerializer.INSTANCE;
    }
}
