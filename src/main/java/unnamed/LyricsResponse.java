package unnamed;

/**
 * The reply of the radio access check: whether the user is logged in, the state of the subscription, whether the
 * lyrics may be copied and whether a translation is there to copy.
 */
@Serializable2
public final class LyricsResponse {
    public static final LyricsResponseCompanion Companion = new LyricsResponseCompanion();
    public final Boolean loggedIn;
    public final MembershipStatus subscription;
    public final LyricsDetails details;
    public final boolean hasTranslation;

    public LyricsResponse(int seenMask, Boolean loggedIn, MembershipStatus subscription, LyricsDetails details,
                          Boolean hasTranslation) {
        this.loggedIn = loggedIn;
        this.subscription = subscription;
        this.details = details;
        this.hasTranslation = Boolean.TRUE.equals(hasTranslation);
    }
}
