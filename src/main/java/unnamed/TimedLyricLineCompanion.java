/*
 * Returns the one shared TimedLyricLineSerializer instance as the serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TimedLyricLineCompanion {
    public final KSerializer serializer() {
        return TimedLyricLineSerializer.INSTANCE;
    }
}
