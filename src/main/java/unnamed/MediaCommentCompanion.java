/*
 * Hands out the shared MediaComment serializer instance for kotlinx.serialization callers.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class MediaCommentCompanion {
    public final KSerializer serializer() {
        return MediaCommentSerializer.INSTANCE;
    }
}
