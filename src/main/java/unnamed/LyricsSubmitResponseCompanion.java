/*
 * Hands out the shared LyricsSubmitResponseSerializer instance as LyricsSubmitResponse's
 * serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class LyricsSubmitResponseCompanion {
    public final KSerializer serializer() {
        return LyricsSubmitResponseSerializer.INSTANCE;
    }
}
