/*
 * Holds one page's tracks; when bit 1 of seenMask is clear the page gets an empty list instead.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

/**
 * One page of the media list.
 */
@Serializable2
public final class MediaPage {
    public static final MediaPageCompanion Companion = new MediaPageCompanion();
    public final List<Track> items;

    public MediaPage(int seenMask, List items) {
        this.items = (seenMask & 1) == 0 ? EmptyList.INSTANCE : items;
    }
}
