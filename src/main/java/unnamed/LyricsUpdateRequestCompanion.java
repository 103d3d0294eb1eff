/*
 * Hands out the shared LyricsUpdateRequestSerializer instance as LyricsUpdateRequest's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class LyricsUpdateRequestCompanion {
    public final KSerializer serializer() {
        return LyricsUpdateRequestSerializer.INSTANCE;
    }
}
