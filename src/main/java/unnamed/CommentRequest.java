package unnamed;

/**
 * The body of the media and audience comment calls; the app sends no fields in it.
 */
@Serializable2
public final class CommentRequest {
    public static final CommentRequestCompanion Companion = new CommentRequestCompanion();

    public CommentRequest() {
    }
}
