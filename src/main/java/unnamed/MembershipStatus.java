package unnamed;

/**
 * A membership as the radio and TV membership calls return it: whether it is active and its date.
 */
@Serializable2
public final class MembershipStatus {
    public static final MembershipStatusCompanion Companion = new MembershipStatusCompanion();
    public final Boolean active;
    public final String date;

    public MembershipStatus(int seenMask, Boolean active, String date) {
        this.active = active;
        this.date = date;
    }
}
