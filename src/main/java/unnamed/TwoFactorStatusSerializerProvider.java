/*
 * Returns the shared TwoFactorStatusSerializer instance as this type's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TwoFactorStatusSerializerProvider {
    public final KSerializer serializer() {
        return TwoFactorStatusSerializer.INSTANCE;
    }
}
