/*
 * Returns the shared WalletCheckoutRequestSerializer instance, the serializer for
 * WalletCheckoutRequest.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class WalletCheckoutRequestCompanion {
    public final KSerializer serializer() {
        return WalletCheckoutRequestSerializer.INSTANCE;
    }
}
