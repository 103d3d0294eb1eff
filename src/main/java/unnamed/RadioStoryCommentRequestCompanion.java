/*
 * Hands out the single RadioStoryCommentRequestSerializer instance for the request.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class RadioStoryCommentRequestCompanion {
    public final KSerializer serializer() {
        return RadioStoryCommentRequestSerializer.INSTANCE;
    }
}
