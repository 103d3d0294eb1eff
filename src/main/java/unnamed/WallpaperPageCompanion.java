/*
 * Hands out WallpaperPage's serializer, always the single WallpaperPageSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class WallpaperPageCompanion {
    public final KSerializer serializer() {
        return WallpaperPageSerializer.INSTANCE;
    }
}
