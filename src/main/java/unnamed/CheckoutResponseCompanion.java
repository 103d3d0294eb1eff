/*
 * Hands kotlinx.serialization the single CheckoutResponseSerializer instance for CheckoutResponse
 * objects.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CheckoutResponseCompanion {
    public final KSerializer serializer() {
        return CheckoutResponseSerializer.INSTANCE;
    }
}
