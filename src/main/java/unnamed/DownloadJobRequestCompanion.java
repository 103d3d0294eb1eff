/*
 * Hands out the shared DownloadJobRequestSerializer instance as this type's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DownloadJobRequestCompanion {
    public final KSerializer serializer() {
        return DownloadJobRequestSerializer.INSTANCE;
    }
}
