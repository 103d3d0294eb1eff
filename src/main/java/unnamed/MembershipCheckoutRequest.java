package unnamed;

/**
 * The body of the membership checkout calls; useWallet and upgrade are sent only when set.
 */
@Serializable2
public final class MembershipCheckoutRequest {
    public static final MembershipCheckoutRequestCompanion Companion = new MembershipCheckoutRequestCompanion();
    public final String membershipItemId;
    public final Boolean useWallet;
    public final String source;
    public final Boolean upgrade;

    public MembershipCheckoutRequest(String membershipItemId, Boolean useWallet, String source, Boolean upgrade) {
        this.membershipItemId = membershipItemId;
        this.useWallet = useWallet;
        this.source = source;
        this.upgrade = upgrade;
    }
}
