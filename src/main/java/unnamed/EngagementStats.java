package unnamed;

import java.util.List;

/**
 * The engagement of a playlist or album: likes, views, the user's rating and like status, and the audience's
 * average rating, its vote count and comments (the album page's rating and review sections).
 */
@Serializable2
public final class EngagementStats {
    public static final EngagementStatsCompanion Companion = new EngagementStatsCompanion();
    public final Integer likeCount;
    public final Integer viewCount;
    public final Integer summary;
    public final Boolean status;
    public final Double averageRating;
    public final Integer ratingCount;
    public final List<CommentItem> comments;

    public EngagementStats(int seenMask, Integer likeCount, Integer viewCount, Integer summary, Boolean status,
                           Double averageRating, Integer ratingCount, List<CommentItem> comments) {
        this.likeCount = likeCount;
        this.viewCount = viewCount;
        this.summary = summary;
        this.status = status;
        this.averageRating = averageRating;
        this.ratingCount = ratingCount;
        this.comments = comments == null ? List.of() : comments;
    }
}
