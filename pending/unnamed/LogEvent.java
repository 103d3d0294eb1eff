/*
 * Immutable value for one log event. It holds wall-clock and uptime times in milliseconds, an
 * optional event code, a source extension given as bytes or as proto3 JSON text, a timezone offset
 * in seconds and optional network details. equals, hashCode and toString all cover the same seven
 * fields, and they handle the byte array by content through Arrays, so two events built from equal
 * arrays compare and hash alike.
 */
package unnamed;

import java.util.Arrays;

public final class LogEvent extends LogEventBase {
    public final long eventTimeMs;
    public final Integer eventCode;
    public final long eventUptimeMs;
    public final byte[] sourceExtension;
    public final String sourceExtensionJsonProto3;
    public final long timezoneOffsetSeconds;
    public final NetworkConnectionInfo networkConnectionInfo;

    public LogEvent(long eventTimeMs, Integer eventCode, long eventUptimeMs, byte[] sourceExtension, String sourceExtensionJsonProto3, long timezoneOffsetSeconds, NetworkConnectionInfo networkConnectionInfo) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        byte[] extension;
        byte[] otherExtension;
        if (obj == this) {
            return true;
        }
        if (obj instanceof LogEventBase) {
            LogEventBase base = (LogEventBase) obj;
            LogEvent other = (LogEvent) base;
            // Fields are checked in declaration order, and the first mismatch falls through to
            // false. The nullable code, JSON text and network info count as equal when both are
            // null.
            if (this.eventTimeMs == other.eventTimeMs) {
                Integer code = this.eventCode;
                Integer otherCode = other.eventCode;
                if (code == null ? otherCode == null : code.equals(otherCode)) {
                    if (this.eventUptimeMs == other.eventUptimeMs) {
                        if (base instanceof LogEvent) {
                            extension = this.sourceExtension;
                            otherExtension = ((LogEvent) base).sourceExtension;
                        } else {
                            extension = this.sourceExtension;
                            otherExtension = other.sourceExtension;
                        }
                        // Arrays.equals compares contents, so distinct arrays with the same bytes
                        // match, and two null arrays match too.
                        if (Arrays.equals(extension, otherExtension)) {
                            String json = this.sourceExtensionJsonProto3;
                            String otherJson = other.sourceExtensionJsonProto3;
                            if (json == null ? otherJson == null : json.equals(otherJson)) {
                                if (this.timezoneOffsetSeconds == other.timezoneOffsetSeconds) {
                                    NetworkConnectionInfo info = this.networkConnectionInfo;
                                    NetworkConnectionInfo otherInfo = other.networkConnectionInfo;
                                    if (info == null ? otherInfo == null : info.equals(otherInfo)) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long timeMs = this.eventTimeMs;
        long uptimeMs = this.eventUptimeMs;
        long offsetSeconds = this.timezoneOffsetSeconds;
        Integer code = this.eventCode;
        // Each step multiplies the running value by 1000003 and XORs in the next field's hash. A
        // long is folded to int by XORing its high and low 32 bits, and a null field gives 0.
        // Example: eventTimeMs 5 folds to 5, and 5 ^ 1000003 is 1000006 before the first multiply.
        int firstPart = ((((((((int) (timeMs ^ (timeMs >>> 32))) ^ 1000003) * 1000003) ^ (code == null ? 0 : code.hashCode())) * 1000003) ^ ((int) (uptimeMs ^ (uptimeMs >>> 32)))) * 1000003) ^ Arrays.hashCode(this.sourceExtension);
        String json = this.sourceExtensionJsonProto3;
        int secondPart = (((firstPart * 1000003) ^ (json == null ? 0 : json.hashCode())) * 1000003) ^ ((int) (offsetSeconds ^ (offsetSeconds >>> 32)));
        NetworkConnectionInfo info = this.networkConnectionInfo;
        // Every field that equals compares is mixed in, so equal events always get equal hashes.
        return (secondPart * 1000003) ^ (info != null ? info.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the bytes as a list such as [1, 2], or null, instead of the
        // array's identity hash.
        String extension = Arrays.toString(this.sourceExtension);
        StringBuilder sb = new StringBuilder("LogEvent{eventTimeMs=");
        sb.append(this.eventTimeMs);
        sb.append(", eventCode=");
        sb.append(this.eventCode);
        sb.append(", eventUptimeMs=");
        sb.append(this.eventUptimeMs);
        sb.append(", sourceExtension=");
        sb.append(extension);
        sb.append(", sourceExtensionJsonProto3=");
        sb.append(this.sourceExtensionJsonProto3);
        sb.append(", timezoneOffsetSeconds=");
        sb.append(this.timezoneOffsetSeconds);
        sb.append(", networkConnectionInfo=");
        sb.append(this.networkConnectionInfo);
        sb.append("}");
        return sb.toString();
    }
}
