/*
 * Hands out the shared LoginRequestSerializer instance as LoginRequest's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class LoginRequestCompanion {
    public final KSerializer serializer() {
        return LoginRequestSerializer.INSTANCE;
    }
}
