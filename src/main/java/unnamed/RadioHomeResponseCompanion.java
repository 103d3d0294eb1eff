/*
 * Returns the single RadioHomeResponseSerializer instance as RadioHomeResponse's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class RadioHomeResponseCompanion {
    public final KSerializer serializer() {
        return RadioHomeResponseSerializer.INSTANCE;
    }
}
