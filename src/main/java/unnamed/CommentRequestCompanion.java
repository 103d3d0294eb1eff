/*
 * Hands kotlinx.serialization the single CommentRequestSerializer instance for CommentRequest
 * objects.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CommentRequestCompanion {
    public final KSerializer serializer() {
        return CommentRequestSerializer.INSTANCE;
    }
}
