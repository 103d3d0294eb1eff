/*
 * Returns the shared TvSubtitleSerializer instance as this type's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TvSubtitleSerializerProvider {
    public final KSerializer serializer() {
        return TvSubtitleSerializer.INSTANCE;
    }
}
