package unnamed;

/**
 * The engagement of a playlist or album: likes, views, the user's rating and like status.
 */
@Serializable2
public final class EngagementStats {
    public static final EngagementStatsCompanion Companion = new EngagementStatsCompanion();
    public final Integer likeCount;
    public final Integer viewCount;
    public final Integer summary;
    public final Boolean status;

    public EngagementStats(int seenMask, Integer likeCount, Integer viewCount, Integer summary, Boolean status) {
        this.likeCount = likeCount;
        this.viewCount = viewCount;
        this.summary = summary;
        this.status = status;
    }
}
