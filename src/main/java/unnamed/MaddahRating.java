package unnamed;

/**
 * The user's own rating of a media item or maddah.
 */
@Serializable2
public final class MaddahRating {
    public static final MaddahRatingCompanion Companion = new MaddahRatingCompanion();
    public final Integer score;

    public MaddahRating(int seenMask, Integer score) {
        this.score = score;
    }
}
