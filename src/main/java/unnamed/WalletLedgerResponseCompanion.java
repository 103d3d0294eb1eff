/*
 * Returns the shared WalletLedgerResponseSerializer instance, the serializer for
 * WalletLedgerResponse.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class WalletLedgerResponseCompanion {
    public final KSerializer serializer() {
        return WalletLedgerResponseSerializer.INSTANCE;
    }
}
