package unnamed;

/**
 * The newest app release (forced-update check). Every field is optional; each bit of seenMask (1 version,
 * 2 versionCode, 4 platform, 8 forceUpdate, 16 updatePageUrl, 32 downloadUrl) marks a field that was present.
 */
@Serializable2
public final class AppReleaseInfo {
    public static final AppReleaseInfoCompanion Companion = new AppReleaseInfoCompanion();
    public final String version;
    public final Integer versionCode;
    public final String platform;
    public final boolean forceUpdate;
    public final String updatePageUrl;
    public final String downloadUrl;

    public AppReleaseInfo(int seenMask, String version, Integer versionCode, String platform, boolean forceUpdate, String updatePageUrl, String downloadUrl) {
        this.version = (seenMask & 1) == 0 ? null : version;
        this.versionCode = (seenMask & 2) == 0 ? null : versionCode;
        this.platform = (seenMask & 4) == 0 ? null : platform;
        this.forceUpdate = (seenMask & 8) == 0 ? false : forceUpdate;
        this.updatePageUrl = (seenMask & 16) == 0 ? null : updatePageUrl;
        this.downloadUrl = (seenMask & 32) == 0 ? null : downloadUrl;
    }
}
