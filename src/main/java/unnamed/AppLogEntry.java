package unnamed;

/**
 * An app log record for remote upload (logging.AppLogEntry): message is required, platform defaults to "android" and level to "error".
 */
@Serializable2
public final class AppLogEntry {
    public static final AppLogEntryCompanion Companion = new AppLogEntryCompanion();
    public final String platform;
    public final String level;
    public final String message;
    public final String stackTrace;
    public final String appVersion;
    public final Integer versionCode;
    public final String deviceModel;
    public final String osVersion;
    public final String userId;
    public final String context;

    public AppLogEntry(int seenMask, String platform, String level, String message, String stackTrace, String appVersion, Integer versionCode, String deviceModel, String osVersion, String userId, String context) {
        if ((seenMask & 4) != 4) {
            SerializationErrors.throwMissingFieldException(seenMask, 4, AppLogEntrySerializer.instance.getDescriptor());
        }
        this.platform = (seenMask & 1) == 0 ? "android" : platform;
        this.level = (seenMask & 2) == 0 ? "error" : level;
        this.message = message;
        this.stackTrace = (seenMask & 8) == 0 ? null : stackTrace;
        this.appVersion = (seenMask & 16) == 0 ? null : appVersion;
        this.versionCode = (seenMask & 32) == 0 ? null : versionCode;
        this.deviceModel = (seenMask & 64) == 0 ? null : deviceModel;
        this.osVersion = (seenMask & 128) == 0 ? null : osVersion;
        this.userId = (seenMask & 256) == 0 ? null : userId;
        this.context = (seenMask & 512) == 0 ? null : context;
    }
}
