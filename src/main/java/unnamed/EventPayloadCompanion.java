/*
 * Hands out the shared EventPayloadSerializer instance as this type's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class EventPayloadCompanion {
    public final KSerializer serializer() {
        return EventPayloadSerializer.INSTANCE;
    }
}
