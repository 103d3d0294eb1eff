package unnamed;

/**
 * The body of the rate calls (media, maddah, playlist, album): the score given.
 */
@Serializable2
public final class RatingRequest {
    public static final RatingRequestCompanion Companion = new RatingRequestCompanion();
    public final Integer score;

    public RatingRequest(Integer score) {
        this.score = score;
    }
}
