/*
 * Gives callers DownloadFile's serializer, the single DownloadFileSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DownloadFileCompanion {
    public final KSerializer serializer() {
        return DownloadFileSerializer.INSTANCE;
    }
}
