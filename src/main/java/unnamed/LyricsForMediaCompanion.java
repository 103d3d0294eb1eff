/*
 * Hands out the shared LyricsForMediaSerializer instance as LyricsForMedia's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class LyricsForMediaCompanion {
    public final KSerializer serializer() {
        return LyricsForMediaSerializer.INSTANCE;
    }
}
