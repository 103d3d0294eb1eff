package unnamed;

/**
 * The reply of the audience-comment calls: the comment as stored.
 */
@Serializable2
public final class AudienceComment {
    public static final AudienceCommentCompanion Companion = new AudienceCommentCompanion();
    public final String id;

    public AudienceComment(int seenMask, String id) {
        this.id = id;
    }
}
