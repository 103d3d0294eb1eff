/*
 * Returns the single RegisterRequestSerializer instance for RegisterRequest.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class RegisterRequestCompanion {
    public final KSerializer serializer() {
        return RegisterRequestSerializer.INSTANCE;
    }
}
