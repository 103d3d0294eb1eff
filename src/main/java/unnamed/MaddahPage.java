/*
 * Keeps the page's entries, falling back to an empty list when bit 1 of the mask shows items was
 * absent.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

/**
 * One page of the maddah list.
 */
@Serializable2
public final class MaddahPage {
    public static final MaddahPageCompanion Companion = new MaddahPageCompanion();
    public final List<EntryInfo> items;

    public MaddahPage(int seenMask, List items) {
        this.items = (seenMask & 1) == 0 ? EmptyList.INSTANCE : items;
    }
}
