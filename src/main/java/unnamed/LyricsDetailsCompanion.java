/*
 * Hands out the shared LyricsDetailsSerializer instance as LyricsDetails's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class LyricsDetailsCompanion {
    public final KSerializer serializer() {
        return LyricsDetailsSerializer.INSTANCE;
    }
}
