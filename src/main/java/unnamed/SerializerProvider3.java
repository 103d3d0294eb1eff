/*
 * Returns the shared ForgotPasswordVerifyRequestSerializer instance on each call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider3 {
    public final KSerializer serializer() {
        return ForgotPasswordVerifyRequestSerializer.INSTANCE;
    }
}
