/*
 * Hands out the single PasswordChangeRequestSerializer instance as this request's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PasswordChangeRequestCompanion {
    public final KSerializer serializer() {
        return PasswordChangeRequestSerializer.INSTANCE;
    }
}
