package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * A video ad. Only id is required; each bit of mask (1 id, 2 title, 4 videoFilePath, 8 coverFilePath, 16 link,
 * 32 displayDurationSec, 64 maxDisplays, 128 displayCount, 256 weight, 512 streamUrl, 1024 qualities) marks a
 * field that was present. A missing displayDurationSec is 5, the other missing counts 0, the rest null.
 */
@Serializable2
public final class AdItem {
    public static final AdItemCompanion Companion = new AdItemCompanion();
    /**
     * Slot 10 (qualities) is built on first use.
     */
    public static final Lazy[] LAZY_SERIALIZERS = {null, null, null, null, null, null, null, null, null, null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazySerializerFactory(36))};
    public final String id;
    public final String title;
    public final String videoFilePath;
    public final String coverFilePath;
    public final String link;
    public final int displayDurationSec;
    public final int maxDisplays;
    public final int displayCount;
    public final int weight;
    public final String streamUrl;
    public final List qualities;

    public AdItem(int mask, String id, String title, String videoFilePath, String coverFilePath, String link, int displayDurationSec, int maxDisplays, int displayCount, int weight, String streamUrl, List qualities) {
        if ((mask & 1) == 0) {
            SerializationErrors.throwMissingFieldException(mask, 1, VideoAdItemSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.title = title;
        this.videoFilePath = videoFilePath;
        this.coverFilePath = coverFilePath;
        this.link = link;
        this.displayDurationSec = (mask & 32) == 0 ? 5 : displayDurationSec;
        this.maxDisplays = maxDisplays;
        this.displayCount = displayCount;
        this.weight = weight;
        this.streamUrl = streamUrl;
        this.qualities = qualities;
    }
}
