package unnamed;

/**
 * The reply of the maddah follow calls: whether the user follows the maddah now.
 */
@Serializable2
public final class FollowState {
    public static final FollowStateCompanion Companion = new FollowStateCompanion();

    public final boolean following;

    public FollowState(int seenMask, boolean following) {
        this.following = following;
    }
}
