/*
 * Hands out the single NotifyStateSerializer instance as NotifyState's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class NotifyStateCompanion {
    public final KSerializer serializer() {
        return NotifyStateSerializer.INSTANCE;
    }
}
