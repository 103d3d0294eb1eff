package unnamed;

/**
 * A user's membership as the membership calls return it: whether it is active, when it ends and its plan.
 */
@Serializable2
public final class MembershipStatus {
    public static final MembershipStatusCompanion Companion = new MembershipStatusCompanion();
    public final Boolean active;
    public final String expiresAt;
    public final MembershipPlan plan;

    public MembershipStatus(int seenMask, Boolean active, String expiresAt, MembershipPlan plan) {
        this.active = active;
        this.expiresAt = expiresAt;
        this.plan = plan;
    }
}
