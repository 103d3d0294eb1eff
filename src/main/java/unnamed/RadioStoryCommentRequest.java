package unnamed;

/**
 * The body of the radio story comment call; the app sends no fields in it.
 */
@Serializable2
public final class RadioStoryCommentRequest {
    public static final RadioStoryCommentRequestCompanion Companion = new RadioStoryCommentRequestCompanion();

    public RadioStoryCommentRequest() {
    }
}
