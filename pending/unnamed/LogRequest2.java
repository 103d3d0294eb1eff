/*
 * Immutable log request value made of two timestamps, client info, an optional numeric log source,
 * an optional named log source and the event list. Equality, hashing and the printed form all
 * cover those six fields plus the constant QosTier.DEFAULT, so two requests match only when every
 * field matches.
 */
package unnamed;

import java.util.ArrayList;

final
public class LogRequest2 extends LogRequest {
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final AndroidClientInfo clientInfo;
    public final Integer logSource;
    public final String logSourceName;
    public final ArrayList logEvents;

    public LogRequest2(long j, long j2, AndroidClientInfo androidClientInfo, Integer num, String str, ArrayList arrayList) {
        QosTier qosTier = QosTier.DEFAULT;
        this.requestTimeMs = j;
        this.requestUptimeMs = j2;
        this.clientInfo = androidClientInfo;
        this.logSource = num;
        this.logSourceName = str;
        this.logEvents = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LogRequest)) {
            return false;
        }
        LogRequest2 other = (LogRequest2) (LogRequest) obj;
        Integer num = this.logSource;
        String str = this.logSourceName;
        // logSource and logSourceName may be null and are compared null-safely, while clientInfo
        // and logEvents are called directly and so must be non-null; the final QosTier term is
        // always true.
        return this.requestTimeMs == other.requestTimeMs && this.requestUptimeMs == other.requestUptimeMs && this.clientInfo.equals(other.clientInfo) && (num != null ? num.equals(other.logSource) : other.logSource == null) && (str != null ? str.equals(other.logSourceName) : other.logSourceName == null) && this.logEvents.equals(other.logEvents) && QosTier.DEFAULT.equals(QosTier.DEFAULT);
    }

    @Override
    public final int hashCode() {
        long j = this.requestTimeMs;
        long j2 = this.requestUptimeMs;
        // Each step folds in a field as h = (h ^ field) * 1000003, starting from 1000003, and each
        // long is first reduced to an int by xoring its high and low halves; for requestTimeMs = 1
        // the first step gives (1 ^ 1000003) * 1000003 = 1000002 * 1000003, wrapping on overflow.
        int iHashCode = ((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ ((int) ((j2 >>> 32) ^ j2))) * 1000003) ^ this.clientInfo.hashCode();
        Integer num = this.logSource;
        // A null logSource or logSourceName contributes 0, which agrees with equals treating two
        // nulls as equal.
        int iHashCode2 = ((iHashCode * 1000003) ^ (num == null ? 0 : num.hashCode())) * 1000003;
        String str = this.logSourceName;
        return ((((iHashCode2 ^ (str != null ? str.hashCode() : 0)) * 1000003) ^ this.logEvents.hashCode()) * 1000003) ^ QosTier.DEFAULT.hashCode();
    }

    @Override
    public final String toString() {
        // qosTier is printed from the constant, not from a field.
        return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" + this.requestUptimeMs + ", clientInfo=" + this.clientInfo + ", logSource=" + this.logSource + ", logSourceName=" + this.logSourceName + ", logEvents=" + this.logEvents + ", qosTier=" + QosTier.DEFAULT + "}";
    }
}
