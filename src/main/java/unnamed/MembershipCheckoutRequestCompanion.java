/*
 * Gives MembershipCheckoutRequest its one shared serializer,
 * MembershipCheckoutRequestSerializer.INSTANCE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class MembershipCheckoutRequestCompanion {
    public final KSerializer serializer() {
        return MembershipCheckoutRequestSerializer.INSTANCE;
    }
}
