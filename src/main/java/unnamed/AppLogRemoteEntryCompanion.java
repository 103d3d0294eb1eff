/*
 * Returns the shared serializer used for AppLogRemoteEntry objects.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AppLogRemoteEntryCompanion {
    public final KSerializer serializer() {
        return AppLogEntrySerializer.instance;
    }
}
