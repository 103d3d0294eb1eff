/*
 * Hands out the single PaginationSerializer instance as this type's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PaginationCompanion {
    public final KSerializer serializer() {
        return PaginationSerializer.INSTANCE;
    }
}
