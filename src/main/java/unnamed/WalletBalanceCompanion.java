/*
 * Returns the shared WalletBalanceSerializer instance, the serializer for WalletBalance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class WalletBalanceCompanion {
    public final KSerializer serializer() {
        return WalletBalanceSerializer.INSTANCE;
    }
}
