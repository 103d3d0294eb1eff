package unnamed;

public final class ForgotPasswordResetRequestCompanion {
    /**
     * Every call returns the same shared serializer instance.
     */
    public final ValueSerializer serializer() {
        return ForgotPasswordResetRequestSerializer.INSTANCE;
    }
}
