/*
 * Returns the shared UpgradeQuoteSerializer instance, the serializer for UpgradeQuote.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class UpgradeQuoteCompanion {
    public final KSerializer serializer() {
        return UpgradeQuoteSerializer.INSTANCE;
    }
}
