/*
 * Returns the single shared TvGenreLinkSerializer instance as the serializer for TvGenreLink.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TvGenreLinkCompanion {
    public final KSerializer serializer() {
        return TvGenreLinkSerializer.INSTANCE;
    }
}
