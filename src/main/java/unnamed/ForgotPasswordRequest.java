package unnamed;

/**
 * The body of the forgot-password send-code call: the mobile number the code goes to.
 */
@Serializable2
public final class ForgotPasswordRequest {
    public static final ForgotPasswordRequestCompanion Companion = new ForgotPasswordRequestCompanion();
    public final String mobile;

    public ForgotPasswordRequest(String mobile) {
        this.mobile = mobile;
    }
}
