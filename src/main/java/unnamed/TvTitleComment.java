/*
 * Holds one comment and its replies as decoded by TvTitleCommentSerializer. The six scalar fields
 * take whatever build passes, whatever the mask, while replies depends on the presence mask.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

/**
 * A comment on a TV title, with the same fields as its replies and the replies themselves.
 */
@Serializable2
public final class TvTitleComment {
    public static final TvTitleCommentCompanion Companion = new TvTitleCommentCompanion();
    public final String id;
    public final String body;
    public final String createdAt;
    public final String authorName;
    public final Integer likeCount;
    public final Boolean isLiked;
    public final List<TvTitleCommentReply> replies;

    public TvTitleComment(int seenMask, String id, String body, String createdAt, String authorName, Integer likeCount, Boolean isLiked, List replies) {
        this.id = id;
        this.body = body;
        this.createdAt = createdAt;
        this.authorName = authorName;
        this.likeCount = likeCount;
        this.isLiked = isLiked;
        // Bit 64 stands for element 6, replies; when that element is absent, the field is the
        // empty list.
        this.replies = (seenMask & 64) == 0 ? EmptyList.INSTANCE : replies;
    }
}
