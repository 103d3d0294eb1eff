/*
 * An immutable value holding three clock readings: epoch time, elapsed realtime and uptime.
 * equals, hashCode and toString each cover the three fields in that order.
 */
package unnamed;

public final class StartupTime {
    public final long elapsedRealtime;
    public final long epochMillis;
    public final long uptimeMillis;

    public StartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Fields are compared with == in the order epoch, elapsed, uptime. A mismatch, or any
        // argument that is not a StartupTime (null included), gives false.
        if (obj instanceof StartupTime) {
            StartupTime startupTime = (StartupTime) obj;
            long epoch = this.epochMillis;
            long otherEpoch = startupTime.epochMillis;
            if (epoch == otherEpoch) {
                long elapsed = this.elapsedRealtime;
                long otherElapsed = startupTime.elapsedRealtime;
                if (elapsed == otherElapsed && this.uptimeMillis == startupTime.uptimeMillis) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long epoch = this.epochMillis;
        // Each long is folded to an int by XORing its high and low halves, so 1L << 32 | 5 folds
        // to 4. The folded values are then mixed in field order by XOR and multiplication by
        // 1000003.
        int hash = (((int) (epoch ^ (epoch >>> 32))) ^ 1000003) * 1000003;
        long elapsed = this.elapsedRealtime;
        int hash2 = (hash ^ ((int) (elapsed ^ (elapsed >>> 32)))) * 1000003;
        long uptime = this.uptimeMillis;
        return hash2 ^ ((int) (uptime ^ (uptime >>> 32)));
    }

    @Override
    public final String toString() {
        long epoch = this.epochMillis;
        long elapsed = this.elapsedRealtime;
        long uptime = this.uptimeMillis;
        StringBuilder sb = new StringBuilder("StartupTime{epochMillis=");
        sb.append(epoch);
        sb.append(", elapsedRealtime=");
        sb.append(elapsed);
        sb.append(", uptimeMillis=");
        return SpacerHelper.appendAndBuild(uptime, "}", sb);
    }
}
