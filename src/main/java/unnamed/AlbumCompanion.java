/*
 * Returns the shared AlbumSerializer instance used to encode and decode Album.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AlbumCompanion {
    public final KSerializer serializer() {
        return AlbumSerializer.INSTANCE;
    }
}
