package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

/**
 * One page of the wallpaper list; alternate is what the list shows when items is empty.
 */
@Serializable2
public final class WallpaperPage {
    public static final WallpaperPageCompanion Companion = new WallpaperPageCompanion();
    public final List<WallpaperDetail> items;
    public final List<WallpaperDetail> alternate;

    public WallpaperPage(int seenMask, List items, List alternate) {
        this.items = (seenMask & 1) == 0 ? EmptyList.INSTANCE : items;
        this.alternate = (seenMask & 2) == 0 ? EmptyList.INSTANCE : alternate;
    }
}
