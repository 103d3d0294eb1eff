/*
 * Holds a shared SwitchingTaskFactory built with 2, plus a per-instance atomic started flag and an
 * atomic retry count that threads can update without locking.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

final
public class AtomicCounters {
    public static final SwitchingTaskFactory BACKOFF = new SwitchingTaskFactory(2);
    public final AtomicBoolean started = new AtomicBoolean();
    public final AtomicInteger retryCount = new AtomicInteger();
}
