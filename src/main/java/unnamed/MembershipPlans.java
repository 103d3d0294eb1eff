/*
 * Wraps the plan list of a membership plans reply and sets that list to empty when the reply lacks
 * it.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

/**
 * The reply of the membership plans calls.
 */
@Serializable2
public final class MembershipPlans {
    public static final MembershipPlansCompanion Companion = new MembershipPlansCompanion();
    public final List<MembershipPlan> items;

    public MembershipPlans(int seenMask, List items) {
        // Bit 1 marks items as decoded; when it is clear the list is empty.
        this.items = (seenMask & 1) == 0 ? EmptyList.INSTANCE : items;
    }
}
