/*
 * Serializable value holding a user, access and refresh tokens, a two-factor flag and a challenge
 * token. The constructor is driven by a mask of the fields seen in the input, so absent fields
 * become null. equals, hashCode and toString cover all five fields.
 */
package unnamed;

@Serializable2
public final class AuthResponse {
    public static final ContentSerializerCompanion Companion = new ContentSerializerCompanion();
    public final AuthUser user;
    public final String accessToken;
    public final String refreshToken;
    public final Boolean requiresTwoFactor;
    public final String challengeToken;

    /**
     * Bits 0x01 to 0x10 map to user, accessToken, refreshToken, requiresTwoFactor and
     * challengeToken, in that order. For example, seen 0x03 keeps user and accessToken and nulls
     * the other three, even when values were passed for them.
     */
    public AuthResponse(final int seen, final AuthUser user, final String accessToken, final String refreshToken, final Boolean requiresTwoFactor, final String challengeToken) {
        // each bit of seen marks a field that was present in the input
        if ((seen & 0x01) == 0) {
            this.user = null;
        } else {
            this.user = user;
        }
        if ((seen & 0x02) == 0) {
            this.accessToken = null;
        } else {
            this.accessToken = accessToken;
        }
        if ((seen & 0x04) == 0) {
            this.refreshToken = null;
        } else {
            this.refreshToken = refreshToken;
        }
        if ((seen & 0x08) == 0) {
            this.requiresTwoFactor = null;
        } else {
            this.requiresTwoFactor = requiresTwoFactor;
        }
        if ((seen & 0x10) == 0) {
            this.challengeToken = null;
        } else {
            this.challengeToken = challengeToken;
        }
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof AuthResponse)) return false;
        final AuthResponse that = (AuthResponse) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!ValueEquality.areEqual(this.user, that.user)) return false;
        if (!ValueEquality.areEqual(this.accessToken, that.accessToken)) return false;
        if (!ValueEquality.areEqual(this.refreshToken, that.refreshToken)) return false;
        if (!ValueEquality.areEqual(this.requiresTwoFactor, that.requiresTwoFactor)) return false;
        if (!ValueEquality.areEqual(this.challengeToken, that.challengeToken)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Null fields contribute 0 and each step multiplies by 31 before adding, so an instance
        // with every field null hashes to 0.
        int result = (this.user == null ? 0 : this.user.hashCode()) * 31 + (this.accessToken == null ? 0 : this.accessToken.hashCode());
        result = result * 31 + (this.refreshToken == null ? 0 : this.refreshToken.hashCode());
        result = result * 31 + (this.requiresTwoFactor == null ? 0 : this.requiresTwoFactor.hashCode());
        result = result * 31 + (this.challengeToken == null ? 0 : this.challengeToken.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return ComposeNodeHelper.finish(new StringBuilder("AuthResponse(user=").append(this.user).append(", accessToken=").append(this.accessToken)
                .append(", refreshToken=").append(this.refreshToken).append(", requiresTwoFactor=").append(this.requiresTwoFactor)
                .append(", challengeToken="), this.challengeToken, ")");
    }
}
