/*
 * Returns the serializer held in TvCommentRequestSerializer.INSTANCE, for callers that reach it
 * through the companion.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TvCommentRequestCompanion {
    public final KSerializer serializer() {
        return TvCommentRequestSerializer.INSTANCE;
    }
}
