package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

/**
 * The reply of the my-comments call: one page of the user's comments.
 */
@Serializable2
public final class ListWrapper {
    public static final ListWrapperCompanion Companion = new ListWrapperCompanion();
    public final List<MediaComment> items;

    public ListWrapper(int seenMask, List items) {
        this.items = (seenMask & 1) == 0 ? EmptyList.INSTANCE : items;
    }
}
