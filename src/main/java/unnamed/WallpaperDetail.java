package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;

/**
 * A wallpaper with its images. Only id is required; each bit of seenMask (1 id, 2 displayId, 4 title, 8 views,
 * 16 coverImagePath, 32 coverMobilePath, 64 coverDesktopPath, 128 description, 256 images, 512 canDownload,
 * 1024 downloadEnabled, 2048 occasion) marks a field that was present. Missing images become an empty list.
 */
@Serializable2
public final class WallpaperDetail {
    public static final WallpaperDetailCompanion Companion = new WallpaperDetailCompanion();
    /**
     * Slot 8 (images) is built on first use; the other slots use no lazily built serializer.
     */
    public static final Lazy[] CHILD_SERIALIZERS = {null, null, null, null, null, null, null, null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazySerializerFactory(18)), null, null, null};
    public final String id;
    public final Integer displayId;
    public final String title;
    public final Integer views;
    public final String coverImagePath;
    public final String coverMobilePath;
    public final String coverDesktopPath;
    public final String description;
    public final List<NetworkAddress> images;
    public final Boolean canDownload;
    public final Boolean downloadEnabled;
    public final NamedRef occasion;

    public WallpaperDetail(int seenMask, String id, Integer displayId, String title, Integer views, String coverImagePath, String coverMobilePath, String coverDesktopPath, String description, List images, Boolean canDownload, Boolean downloadEnabled, NamedRef occasion) {
        if ((seenMask & 1) == 0) {
            SerializationErrors.throwMissingFieldException(seenMask, 1, WallpaperDetailSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.displayId = displayId;
        this.title = title;
        this.views = views;
        this.coverImagePath = coverImagePath;
        this.coverMobilePath = coverMobilePath;
        this.coverDesktopPath = coverDesktopPath;
        this.description = description;
        this.images = (seenMask & 256) == 0 ? EmptyList.INSTANCE : images;
        this.canDownload = canDownload;
        this.downloadEnabled = downloadEnabled;
        this.occasion = occasion;
    }
}
