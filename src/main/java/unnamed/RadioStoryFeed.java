package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

/**
 * The reply of the radio story feed call, with the feed's title and cover.
 */
@Serializable2
public final class RadioStoryFeed {
    public static final RadioStoryFeedCompanion Companion = new RadioStoryFeedCompanion();
    public final List<StoryGroup> items;
    public final StoryFeedMeta meta;
    public final String title;
    public final String coverUrl;

    public RadioStoryFeed(int seenMask, List items, StoryFeedMeta meta, String title, String coverUrl) {
        this.items = (seenMask & 1) == 0 ? EmptyList.INSTANCE : items;
        this.meta = meta;
        this.title = title;
        this.coverUrl = coverUrl;
    }
}
