/*
 * Serializable log record carrying platform, level and message, plus optional stack trace, app,
 * device, user and context details. The mask constructor takes a bit set of which fields were
 * present, fills absent optional fields with defaults and rejects a missing message. The plain
 * constructor stores values as given and rejects a null platform, level or message. equals and
 * hashCode both cover all ten fields and handle null in the optional ones.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AppLogRemoteEntry {
    public static final AppLogRemoteEntryCompanion Companion = new AppLogRemoteEntryCompanion();
    public final String appVersion;
    public final String context;
    public final String deviceModel;
    public final String level;
    public final String message;
    public final String osVersion;
    public final String platform;
    public final String stackTrace;
    public final String userId;
    public final Integer versionCode;

    /**
     * Bit values follow parameter order: 1 platform, 2 level, 4 message, 8 stackTrace, 16
     * appVersion, 32 versionCode, 64 deviceModel, 128 osVersion, 256 userId, 512 context. For
     * example, mask 20 (4 + 16) keeps message and appVersion, sets platform to android and level
     * to error, and leaves the other six fields null.
     */
    public AppLogRemoteEntry(int mask, String platform, String level, String message, String stackTrace, String appVersion, Integer versionCode, String deviceModel, String osVersion, String userId, String context) {
        // Message has no default, so without bit 4 the missing-field exception is raised; the
        // throw null that follows is never reached.
        if (4 != (mask & 4)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 4, AppLogEntrySerializer.instance.getDescriptor());
            throw null;
        }
        this.platform = (mask & 1) == 0 ? "android" : platform;
        if ((mask & 2) == 0) {
            this.level = "error";
        } else {
            this.level = level;
        }
        // No mask check is needed here because bit 4 was already required above.
        this.message = message;
        if ((mask & 8) == 0) {
            this.stackTrace = null;
        } else {
            this.stackTrace = stackTrace;
        }
        if ((mask & 16) == 0) {
            this.appVersion = null;
        } else {
            this.appVersion = appVersion;
        }
        if ((mask & 32) == 0) {
            this.versionCode = null;
        } else {
            this.versionCode = versionCode;
        }
        if ((mask & 64) == 0) {
            this.deviceModel = null;
        } else {
            this.deviceModel = deviceModel;
        }
        if ((mask & 128) == 0) {
            this.osVersion = null;
        } else {
            this.osVersion = osVersion;
        }
        if ((mask & 256) == 0) {
            this.userId = null;
        } else {
            this.userId = userId;
        }
        if ((mask & 512) == 0) {
            this.context = null;
        } else {
            this.context = context;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppLogRemoteEntry)) {
            return false;
        }
        AppLogRemoteEntry appLogRemoteEntry = (AppLogRemoteEntry) obj;
        return ValueEquality.areEqual(this.platform, appLogRemoteEntry.platform) && ValueEquality.areEqual(this.level, appLogRemoteEntry.level) && ValueEquality.areEqual(this.message, appLogRemoteEntry.message) && ValueEquality.areEqual(this.stackTrace, appLogRemoteEntry.stackTrace) && ValueEquality.areEqual(this.appVersion, appLogRemoteEntry.appVersion) && ValueEquality.areEqual(this.versionCode, appLogRemoteEntry.versionCode) && ValueEquality.areEqual(this.deviceModel, appLogRemoteEntry.deviceModel) && ValueEquality.areEqual(this.osVersion, appLogRemoteEntry.osVersion) && ValueEquality.areEqual(this.userId, appLogRemoteEntry.userId) && ValueEquality.areEqual(this.context, appLogRemoteEntry.context);
    }

    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31. platform, level and message go
        // through hashStep without null checks, and each null optional field adds 0 before the
        // next multiply.
        int baseHash = TextHelpers.hashStep(TextHelpers.hashStep(this.platform.hashCode() * 31, 31, this.level), 31, this.message);
        String stackTrace = this.stackTrace;
        int hash1 = (baseHash + (stackTrace == null ? 0 : stackTrace.hashCode())) * 31;
        String appVersion = this.appVersion;
        int hash2 = (hash1 + (appVersion == null ? 0 : appVersion.hashCode())) * 31;
        Integer versionCode = this.versionCode;
        int hash3 = (hash2 + (versionCode == null ? 0 : versionCode.hashCode())) * 31;
        String deviceModel = this.deviceModel;
        int hash4 = (hash3 + (deviceModel == null ? 0 : deviceModel.hashCode())) * 31;
        String osVersion = this.osVersion;
        int hash5 = (hash4 + (osVersion == null ? 0 : osVersion.hashCode())) * 31;
        String userId = this.userId;
        int hash6 = (hash5 + (userId == null ? 0 : userId.hashCode())) * 31;
        String context = this.context;
        // The last field is added without a trailing multiply, which matches the usual 31-based
        // fold.
        return hash6 + (context != null ? context.hashCode() : 0);
    }

    public final String toString() {
        // Renders AppLogRemoteEntry(platform=..., level=..., ...) with every field in declaration
        // order, ending with context and a closing parenthesis; the helpers append several pieces
        // per call.
        StringBuilder builder = TextHelpers.builderOf("AppLogRemoteEntry(platform=", this.platform, ", level=", this.level, ", message=");
        CacheKeyExt.appendFields(builder, this.message, ", stackTrace=", this.stackTrace, ", appVersion=");
        builder.append(this.appVersion);
        builder.append(", versionCode=");
        builder.append(this.versionCode);
        builder.append(", deviceModel=");
        CacheKeyExt.appendFields(builder, this.deviceModel, ", osVersion=", this.osVersion, ", userId=");
        return StringBuilderExt.finish(builder, this.userId, ", context=", this.context, ")");
    }

    /**
     * Each getClass call throws NullPointerException for a null platform, level or message before
     * any field is assigned; the other seven parameters may be null.
     */
    public AppLogRemoteEntry(String platform, String level, String message, String stackTrace, String appVersion, Integer versionCode, String deviceModel, String osVersion, String userId, String context) {
        platform.getClass();
        level.getClass();
        message.getClass();
        this.platform = platform;
        this.level = level;
        this.message = message;
        this.stackTrace = stackTrace;
        this.appVersion = appVersion;
        this.versionCode = versionCode;
        this.deviceModel = deviceModel;
        this.osVersion = osVersion;
        this.userId = userId;
        this.context = context;
    }
}
