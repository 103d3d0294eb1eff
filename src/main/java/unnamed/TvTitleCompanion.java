/*
 * Returns the shared TvTitleSerializer instance, the serializer for TvTitle.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TvTitleCompanion {
    public final KSerializer serializer() {
        return TvTitleSerializer.INSTANCE;
    }
}
