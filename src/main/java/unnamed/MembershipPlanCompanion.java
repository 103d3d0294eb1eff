/*
 * Gives MembershipPlan its one shared serializer, MembershipPlanSerializer.INSTANCE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class MembershipPlanCompanion {
    public final KSerializer serializer() {
        return MembershipPlanSerializer.INSTANCE;
    }
}
