/*
 * Holds the two strings of a password change body; its serializer writes phone as currentPassword
 * and password as newPassword.
 */
package unnamed;

/**
 * The body of the password change call.
 */
@Serializable2
public final class PasswordChangeRequest {
    public static final PasswordChangeRequestCompanion Companion = new PasswordChangeRequestCompanion();
    public final String phone;
    public final String password;

    public PasswordChangeRequest(String phone, String password) {
        this.phone = phone;
        this.password = password;
    }
}
