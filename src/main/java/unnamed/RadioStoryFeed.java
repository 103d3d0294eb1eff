package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

/**
 * The reply of the radio story feed call.
 */
@Serializable2
public final class RadioStoryFeed {
    public static final RadioStoryFeedCompanion Companion = new RadioStoryFeedCompanion();
    public final List<StoryGroup> items;
    public final StoryFeedMeta meta;

    public RadioStoryFeed(int seenMask, List items, StoryFeedMeta meta) {
        this.items = (seenMask & 1) == 0 ? EmptyList.INSTANCE : items;
        this.meta = meta;
    }
}
