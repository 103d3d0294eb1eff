package unnamed;

/**
 * Password reset, step two: the mobile number and the code sent to it, both required.
 */
@Serializable2
public final class ForgotPasswordVerifyRequest {
    public static final SerializerProvider3 Companion = new SerializerProvider3();
    public final String mobile;
    public final String code;

    public ForgotPasswordVerifyRequest(String mobile, int seenMask, String code) {
        if ((seenMask & 3) != 3) {
            SerializationErrors.throwMissingFieldException(seenMask, 3, ForgotPasswordVerifyRequestSerializer.INSTANCE.getDescriptor());
        }
        this.mobile = mobile;
        this.code = code;
    }
}
