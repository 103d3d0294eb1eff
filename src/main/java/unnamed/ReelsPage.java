/*
 * Holds one decoded page of reel tracks.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

/**
 * One page of the reels feed.
 */
@Serializable2
public final class ReelsPage {
    public static final ReelsPageCompanion Companion = new ReelsPageCompanion();
    public final List<Track> items;

    public ReelsPage(int seenMask, List items) {
        // Bit 0 of seenMask is set when items was read; if it is clear, items is an empty list.
        this.items = (seenMask & 1) == 0 ? EmptyList.INSTANCE : items;
    }
}
