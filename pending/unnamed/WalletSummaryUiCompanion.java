package unnamed;

public final class WalletSummaryUiCompanion {
    /**
     * Always returns the same shared serializer for WalletSummaryUi.
     */
    public final ValueSerializer serializer() {
        return WalletSummaryUiSerializer.INSTANCE;
    }
}
