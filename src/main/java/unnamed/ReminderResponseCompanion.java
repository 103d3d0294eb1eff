/*
 * Returns the single ReminderResponseSerializer instance for ReminderResponse.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ReminderResponseCompanion {
    public final KSerializer serializer() {
        return ReminderResponseSerializer.INSTANCE;
    }
}
