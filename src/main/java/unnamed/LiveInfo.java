package unnamed;

/**
 * The reply of the live call; the app reads none of its fields.
 */
@Serializable2
public final class LiveInfo {
    public static final LiveInfoCompanion Companion = new LiveInfoCompanion();

    public LiveInfo(int seenMask) {
    }
}
