package unnamed;

/**
 * The reply of the reset-code check: the token that the password reset then sends.
 */
@Serializable2
public final class ResetCodeVerifyResponse {
    public static final ResetCodeVerifyResponseCompanion Companion = new ResetCodeVerifyResponseCompanion();
    public final String token;

    public ResetCodeVerifyResponse(int seenMask, String token) {
        this.token = token;
    }
}
