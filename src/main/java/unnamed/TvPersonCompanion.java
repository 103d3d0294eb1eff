/*
 * Returns the single shared TvPersonSerializer instance as the serializer for TvPerson.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TvPersonCompanion {
    public final KSerializer serializer() {
        return TvPersonSerializer.INSTANCE;
    }
}
