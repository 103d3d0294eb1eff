/*
 * Returns the shared WallpaperDetailSerializer instance, the serializer for WallpaperDetail.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class WallpaperDetailCompanion {
    public final KSerializer serializer() {
        return WallpaperDetailSerializer.INSTANCE;
    }
}
