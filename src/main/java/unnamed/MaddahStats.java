package unnamed;

/**
 * The counts of a maddah's audios and videos.
 */
@Serializable2
public final class MaddahStats {
    public static final MaddahStatsCompanion Companion = new MaddahStatsCompanion();
    public final Integer audioCount;
    public final Integer videoCount;

    public MaddahStats(int seenMask, Integer audioCount, Integer videoCount) {
        this.audioCount = audioCount;
        this.videoCount = videoCount;
    }
}
