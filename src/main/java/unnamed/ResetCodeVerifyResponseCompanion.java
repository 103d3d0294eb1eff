/*
 * Hands out the single serializer instance of ResetCodeVerifyResponse.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ResetCodeVerifyResponseCompanion {
    public final KSerializer serializer() {
        return ResetCodeVerifyResponseSerializer.INSTANCE;
    }
}
