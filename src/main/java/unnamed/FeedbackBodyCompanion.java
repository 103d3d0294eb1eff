/*
 * Hands out the shared FeedbackBodySerializer instance as this type's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class FeedbackBodyCompanion {
    public final KSerializer serializer() {
        return FeedbackBodySerializer.INSTANCE;
    }
}
