/*
 * Supplies the serializer that kotlinx.serialization uses for AlbumPublicBundle replies.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AlbumPublicBundleCompanion {
    public final KSerializer serializer() {
        return AlbumPublicBundleSerializer.INSTANCE;
    }
}
