/*
 * Returns the shared serializer used for AppReleaseInfo objects.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AppReleaseInfoCompanion {
    public final KSerializer serializer() {
        return AppReleaseInfoSerializer.INSTANCE;
    }
}
