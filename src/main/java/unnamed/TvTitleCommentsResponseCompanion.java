/*
 * Returns the shared TvTitleCommentsResponseSerializer instance, the serializer for
 * TvTitleCommentsResponse.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TvTitleCommentsResponseCompanion {
    public final KSerializer serializer() {
        return TvTitleCommentsResponseSerializer.INSTANCE;
    }
}
