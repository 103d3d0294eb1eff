/*
 * Hands out the shared DownloadJobStatusSerializer instance as this type's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DownloadJobStatusCompanion {
    public final KSerializer serializer() {
        return DownloadJobStatusSerializer.INSTANCE;
    }
}
