package unnamed;

/**
 * The body of the radio story comment call: the comment's text (the story viewer's sendComment).
 */
@Serializable2
public final class RadioStoryCommentRequest {
    public static final RadioStoryCommentRequestCompanion Companion = new RadioStoryCommentRequestCompanion();
    public final String text;

    public RadioStoryCommentRequest(String text) {
        this.text = text;
    }
}
