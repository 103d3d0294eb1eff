/*
 * Hands kotlinx.serialization the single CheckoutQuoteSerializer instance for CheckoutQuote
 * objects.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CheckoutQuoteCompanion {
    public final KSerializer serializer() {
        return CheckoutQuoteSerializer.INSTANCE;
    }
}
