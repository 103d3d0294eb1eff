package unnamed;

/**
 * The reply of the maddah follow calls; the app reads none of its fields.
 */
@Serializable2
public final class FollowState {
    public static final FollowStateCompanion Companion = new FollowStateCompanion();

    public FollowState(int seenMask) {
    }
}
