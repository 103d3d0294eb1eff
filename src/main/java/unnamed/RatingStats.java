package unnamed;

/**
 * The rating of a media item or maddah: how many ratings and their average.
 */
@Serializable2
public final class RatingStats {
    public static final RatingStatsCompanion Companion = new RatingStatsCompanion();
    public final Integer count;
    public final Double average;

    public RatingStats(int seenMask, Integer count, Double average) {
        this.count = count;
        this.average = average;
    }
}
