/*
 * Returns the single ListResponseSerializer, the companion's serializer() entry point.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ListResponseCompanion {
    public final KSerializer serializer() {
        return ListResponseSerializer.INSTANCE;
    }
}
