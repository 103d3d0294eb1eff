package unnamed;

/**
 * The body of the ad record-view call; the app sends no fields in it.
 */
@Serializable2
public final class FeedbackBody {
    public static final FeedbackBodyCompanion Companion = new FeedbackBodyCompanion();

    public FeedbackBody() {
    }
}
