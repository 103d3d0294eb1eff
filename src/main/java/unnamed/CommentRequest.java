package unnamed;

/**
 * The body of the media and audience comment calls: the text, the playback second a timed comment refers to, the
 * comment answered (null for none) and where it was written ("android", "PAGE", "REELS"), which the server keeps as the
 * comment's category.
 */
@Serializable2
public final class CommentRequest {
    public static final CommentRequestCompanion Companion = new CommentRequestCompanion();
    public final String text;
    public final Integer position;
    public final String parentId;
    public final String source;

    public CommentRequest(String text, Integer position, String parentId, String source) {
        this.text = text;
        this.position = position;
        this.parentId = parentId;
        this.source = source;
    }
}
