/*
 * Static access point returning the shared StoryGroupSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class StoryGroupCompanion {
    public final KSerializer serializer() {
        return StoryGroupSerializer.INSTANCE;
    }
}
