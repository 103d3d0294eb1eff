/*
 * Hands out the shared LyricsResponseSerializer instance as LyricsResponse's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class LyricsResponseCompanion {
    public final KSerializer serializer() {
        return LyricsResponseSerializer.INSTANCE;
    }
}
