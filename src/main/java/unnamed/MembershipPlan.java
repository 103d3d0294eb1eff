package unnamed;

/**
 * One plan of a membership.
 */
@Serializable2
public final class MembershipPlan {
    public static final MembershipPlanCompanion Companion = new MembershipPlanCompanion();
    public final String id;

    public MembershipPlan(int seenMask, String id) {
        this.id = id;
    }
}
