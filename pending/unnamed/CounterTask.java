/*
 * Holds an AtomicLong counter that starts at -1, so a first clampNegated call leaves it at 1; the
 * static block also builds a Companion.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class CounterTask extends SignalBase {
    public static final int DEFAULT_VALUE;
    public final AtomicLong counter = new AtomicLong(-1L);

    static {
        DEFAULT_VALUE = 0;
        new Companion(1);
    }

    // Negates the counter, clamping negative results to zero.
    @Override
    public final void clampNegated() {
        AtomicLong atomicLong = this.counter;
        atomicLong.set(Math.max(-atomicLong.get(), 0L));
    }
}
