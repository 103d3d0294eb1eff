package unnamed;

/**
 * Whether two-factor sign-in is on; false when the field is missing.
 */
@Serializable2
public final class TwoFactorStatus {
    public static final TwoFactorStatusSerializerProvider Companion = new TwoFactorStatusSerializerProvider();
    public final boolean enabled;

    public TwoFactorStatus(int seenMask, boolean enabled) {
        this.enabled = (seenMask & 1) == 0 ? false : enabled;
    }
}
