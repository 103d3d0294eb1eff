/*
 * Returns the single ItemsResponseSerializer, the companion's serializer() entry point.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ItemsResponseCompanion {
    public final KSerializer serializer() {
        return ItemsResponseSerializer.INSTANCE;
    }
}
