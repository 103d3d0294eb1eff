/*
 * Hands out the shared EventBatchSerializer instance as this type's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class EventBatchCompanion {
    public final KSerializer serializer() {
        return EventBatchSerializer.INSTANCE;
    }
}
