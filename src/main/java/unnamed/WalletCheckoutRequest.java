package unnamed;

/**
 * The body of the wallet top-up checkout call.
 */
@Serializable2
public final class WalletCheckoutRequest {
    public static final WalletCheckoutRequestCompanion Companion = new WalletCheckoutRequestCompanion();
    public final Long durationMs;

    public WalletCheckoutRequest(Long durationMs) {
        this.durationMs = durationMs;
    }
}
