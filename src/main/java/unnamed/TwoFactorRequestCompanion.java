/*
 * Returns the shared TwoFactorRequestSerializer instance, the serializer for TwoFactorRequest.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TwoFactorRequestCompanion {
    public final KSerializer serializer() {
        return TwoFactorRequestSerializer.INSTANCE;
    }
}
