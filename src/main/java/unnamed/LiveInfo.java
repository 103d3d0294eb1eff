package unnamed;

/**
 * The reply of the live call: the stream's URL, the URL played when it has none, and whether the live is on.
 */
@Serializable2
public final class LiveInfo {
    public static final LiveInfoCompanion Companion = new LiveInfoCompanion();

    public final String streamUrl;
    public final String fallbackUrl;
    public final Boolean enabled;

    public LiveInfo(int seenMask, String streamUrl, String fallbackUrl, Boolean enabled) {
        this.streamUrl = streamUrl;
        this.fallbackUrl = fallbackUrl;
        this.enabled = enabled;
    }
}
