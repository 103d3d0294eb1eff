package unnamed;

/**
 * The reply of the live call: the stream's URL, the URL played when it has none, whether the live is on, and its title.
 */
@Serializable2
public final class LiveInfo {
    public static final LiveInfoCompanion Companion = new LiveInfoCompanion();

    public final String streamUrl;
    public final String fallbackUrl;
    public final Boolean enabled;
    public final String title;

    public LiveInfo(int seenMask, String streamUrl, String fallbackUrl, Boolean enabled, String title) {
        this.streamUrl = streamUrl;
        this.fallbackUrl = fallbackUrl;
        this.enabled = enabled;
        this.title = title;
    }
}
