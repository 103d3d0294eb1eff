package unnamed;

/**
 * The counts of a maddah's audios and videos, and of their followers (the person page's stats; the home's batch has
 * none).
 */
@Serializable2
public final class MaddahStats {
    public static final MaddahStatsCompanion Companion = new MaddahStatsCompanion();
    public final Integer audioCount;
    public final Integer videoCount;
    public final Integer followerCount;

    public MaddahStats(int seenMask, Integer audioCount, Integer videoCount, Integer followerCount) {
        this.audioCount = audioCount;
        this.videoCount = videoCount;
        this.followerCount = followerCount;
    }
}
