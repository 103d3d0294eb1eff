/*
 * Returns the single shared TvGenresSerializer instance as the serializer for TvGenres.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TvGenresCompanion {
    public final KSerializer serializer() {
        return TvGenresSerializer.INSTANCE;
    }
}
