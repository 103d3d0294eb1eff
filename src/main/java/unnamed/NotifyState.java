package unnamed;

/**
 * The reply of the maddah notify calls; the app reads none of its fields.
 */
@Serializable2
public final class NotifyState {
    public static final NotifyStateCompanion Companion = new NotifyStateCompanion();

    public NotifyState(int seenMask) {
    }
}
