/*
 * Hands out the single RadioStoryStreamSerializer instance for the stream reply.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class RadioStoryStreamCompanion {
    public final KSerializer serializer() {
        return RadioStoryStreamSerializer.INSTANCE;
    }
}
