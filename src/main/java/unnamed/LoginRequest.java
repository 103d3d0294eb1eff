package unnamed;

/**
 * Login body: the user's identifier (email or mobile) and password, both required.
 */
@Serializable2
public final class LoginRequest {
    public static final LoginRequestCompanion Companion = new LoginRequestCompanion();
    public final String identifier;
    public final String password;

    public LoginRequest(String identifier, int seenMask, String password) {
        if ((seenMask & 3) != 3) {
            SerializationErrors.throwMissingFieldException(seenMask, 3, LoginRequestSerializer.INSTANCE.getDescriptor());
        }
        this.identifier = identifier;
        this.password = password;
    }
}
