/*
 * Returns the shared UpdateMeRequestSerializer instance as this type's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class UpdateMeRequestSerializerProvider {
    public final KSerializer serializer() {
        return UpdateMeRequestSerializer.INSTANCE;
    }
}
