/*
 * Story group holding an id and its clips. When bit 2 of seenMask is clear, the clip list is the
 * shared empty list instead of the passed value.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

/**
 * The stories of one radio story group.
 */
@Serializable2
public final class StoryGroup {
    public static final StoryGroupCompanion Companion = new StoryGroupCompanion();
    public final String id;
    public final List<StoryClip> items;

    public StoryGroup(int seenMask, String id, List items) {
        this.id = id;
        this.items = (seenMask & 2) == 0 ? EmptyList.INSTANCE : items;
    }
}
