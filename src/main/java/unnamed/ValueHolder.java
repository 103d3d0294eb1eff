/*
 * Holds a mutable long value. The constructor requires a non-null clock and throws
 * NullPointerException otherwise.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Clock;

public final class ValueHolder {
    public long value;

    public ValueHolder(Clock clock) {
        Preconditions.checkNotNull(clock);
    }
}
