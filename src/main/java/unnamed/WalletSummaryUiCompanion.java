/*
 * Hands out the shared serializer for WalletSummaryUi.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class WalletSummaryUiCompanion {
    public final KSerializer serializer() {
        return WalletSummaryUiSerializer.INSTANCE;
    }
}
