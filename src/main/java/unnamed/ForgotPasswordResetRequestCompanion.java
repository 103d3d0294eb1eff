/*
 * Returns the shared ForgotPasswordResetRequestSerializer instance as a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ForgotPasswordResetRequestCompanion {
    public final KSerializer serializer() {
        return ForgotPasswordResetRequestSerializer.INSTANCE;
    }
}
