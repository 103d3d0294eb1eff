/*
 * Holds one reply to a title comment. Each of its seven fields keeps the value passed in only when
 * its presence bit is set, and is null otherwise.
 */
package unnamed;

/**
 * A reply to a comment on a TV title; every field is optional and null when missing.
 */
@Serializable2
public final class TvTitleCommentReply {
    public static final SerializerHolder2 Companion = new SerializerHolder2();
    public final String id;
    public final String body;
    public final String createdAt;
    public final String authorName;
    public final Integer likeCount;
    public final Boolean isLiked;
    public final Boolean isStaffReply;

    public TvTitleCommentReply(int seenMask, String id, String body, String createdAt, String authorName, Integer likeCount, Boolean isLiked, Boolean isStaffReply) {
        // Bits run in field order, from 1 for id up to 64 for isStaffReply; for example, mask 3
        // keeps id and body and leaves the other five null.
        this.id = (seenMask & 1) == 0 ? null : id;
        this.body = (seenMask & 2) == 0 ? null : body;
        this.createdAt = (seenMask & 4) == 0 ? null : createdAt;
        this.authorName = (seenMask & 8) == 0 ? null : authorName;
        this.likeCount = (seenMask & 16) == 0 ? null : likeCount;
        this.isLiked = (seenMask & 32) == 0 ? null : isLiked;
        this.isStaffReply = (seenMask & 64) == 0 ? null : isStaffReply;
    }
}
