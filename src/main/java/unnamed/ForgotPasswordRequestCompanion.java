/*
 * Returns the shared ForgotPasswordRequestSerializer, the serializer kotlinx uses for
 * ForgotPasswordRequest bodies.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ForgotPasswordRequestCompanion {
    public final KSerializer serializer() {
        return ForgotPasswordRequestSerializer.INSTANCE;
    }
}
