package unnamed;

/**
 * The body of the two-factor verify call: the login's challenge token and the code the user typed.
 */
@Serializable2
public final class TwoFactorRequest {
    public static final TwoFactorRequestCompanion Companion = new TwoFactorRequestCompanion();
    public final String challengeToken;
    public final String code;

    public TwoFactorRequest(String challengeToken, String code) {
        this.challengeToken = challengeToken;
        this.code = code;
    }
}
