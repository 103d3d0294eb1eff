package unnamed;

/**
 * The reply of the radio access check: whether the user is logged in and the state of the subscription.
 */
@Serializable2
public final class LyricsResponse {
    public static final LyricsResponseCompanion Companion = new LyricsResponseCompanion();
    public final Boolean loggedIn;
    public final MembershipStatus subscription;

    public LyricsResponse(int seenMask, Boolean loggedIn, MembershipStatus subscription) {
        this.loggedIn = loggedIn;
        this.subscription = subscription;
    }
}
