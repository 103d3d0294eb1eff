package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

/**
 * The reply of the my-lyrics call: one page of the user's lyric contributions.
 */
@Serializable2
public final class CommentsWrapper {
    public static final CommentsWrapperCompanion Companion = new CommentsWrapperCompanion();
    public final List<LyricContribution> items;

    public CommentsWrapper(int seenMask, List items) {
        this.items = (seenMask & 1) == 0 ? EmptyList.INSTANCE : items;
    }
}
