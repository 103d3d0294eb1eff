package unnamed;

/**
 * The counts of a comment after a vote; a null count leaves the shown one as it was.
 */
@Serializable2
public final class VoteResponse {
    public static final VoteResponseCompanion Companion = new VoteResponseCompanion();
    public final Integer likeCount;
    public final Integer dislikeCount;
    public final String userVote;

    public VoteResponse(int seenMask, Integer likeCount, Integer dislikeCount, String userVote) {
        this.likeCount = likeCount;
        this.dislikeCount = dislikeCount;
        this.userVote = userVote;
    }
}
