/*
 * Returns the single RefreshTokenRequestSerializer instance for RefreshTokenRequest.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class RefreshTokenRequestCompanion {
    public final KSerializer serializer() {
        return RefreshTokenRequestSerializer.INSTANCE;
    }
}
