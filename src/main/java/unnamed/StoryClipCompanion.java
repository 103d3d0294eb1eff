/*
 * Static access point returning the shared StoryClipSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class StoryClipCompanion {
    public final KSerializer serializer() {
        return StoryClipSerializer.INSTANCE;
    }
}
