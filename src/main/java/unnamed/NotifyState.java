package unnamed;

/**
 * The reply of the maddah notify calls: whether the user is notified of the maddah now.
 */
@Serializable2
public final class NotifyState {
    public static final NotifyStateCompanion Companion = new NotifyStateCompanion();

    public final boolean enabled;

    public NotifyState(int seenMask, boolean enabled) {
        this.enabled = enabled;
    }
}
