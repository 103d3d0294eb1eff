package unnamed;

/**
 * The body of the refresh and logout calls.
 */
@Serializable2
public final class RefreshTokenRequest {
    public static final RefreshTokenRequestCompanion Companion = new RefreshTokenRequestCompanion();
    public final String refreshToken;

    public RefreshTokenRequest(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
