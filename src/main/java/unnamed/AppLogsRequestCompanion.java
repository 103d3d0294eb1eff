/*
 * Returns the shared serializer used for AppLogsRequest objects.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AppLogsRequestCompanion {
    public final KSerializer serializer() {
        return AppLogsRequestSerializer.INSTANCE;
    }
}
