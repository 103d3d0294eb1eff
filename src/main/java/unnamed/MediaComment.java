/*
 * Holds one comment as decoded, including its nested replies, which are themselves MediaComment
 * values.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

/**
 * A comment on a media item, with its votes and its replies.
 */
@Serializable2
public final class MediaComment {
    public static final MediaCommentCompanion Companion = new MediaCommentCompanion();
    public final String id;
    public final String text;
    public final String author;
    public final String category;
    public final Integer likeCount;
    public final Integer dislikeCount;
    public final String userVote;
    public final List<MediaComment> replies;

    /**
     * Only replies depends on seenMask: when bit 128, matching replies' place as the eighth field,
     * is clear, it is the empty list whatever was passed, so a comment decoded without that bit
     * gets an empty list instead of the passed value.
     */
    public MediaComment(int seenMask, String id, String text, String author, String category, Integer likeCount, Integer dislikeCount, String userVote, List replies) {
        this.id = id;
        this.text = text;
        this.author = author;
        this.category = category;
        this.likeCount = likeCount;
        this.dislikeCount = dislikeCount;
        this.userVote = userVote;
        this.replies = (seenMask & 128) == 0 ? EmptyList.INSTANCE : replies;
    }
}
