/*
 * Returns the single shared TvTitleCommentSerializer instance as the serializer for
 * TvTitleComment.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TvTitleCommentCompanion {
    public final KSerializer serializer() {
        return TvTitleCommentSerializer.INSTANCE;
    }
}
