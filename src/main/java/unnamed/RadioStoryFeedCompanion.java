/*
 * Hands out the single RadioStoryFeedSerializer instance for the feed reply.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class RadioStoryFeedCompanion {
    public final KSerializer serializer() {
        return RadioStoryFeedSerializer.INSTANCE;
    }
}
