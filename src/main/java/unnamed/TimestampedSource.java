/*
 * Holds a safe-parcelable source together with a name and a long timestamp, all set once in the
 * constructor and never reassigned.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class TimestampedSource {

    public final AbstractSafeParcelable source;
    public final String name;
    public final long timestamp;

    public TimestampedSource(AbstractSafeParcelable source, String name, long timestamp) {
        this.source = source;
        this.name = name;
        this.timestamp = timestamp;
    }
}
