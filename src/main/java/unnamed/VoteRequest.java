package unnamed;

/**
 * The body of the comment vote call.
 */
@Serializable2
public final class VoteRequest {
    public static final VoteRequestCompanion Companion = new VoteRequestCompanion();
    public final String vote;

    public VoteRequest(String vote) {
        this.vote = vote;
    }
}
