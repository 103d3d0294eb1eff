/*
 * Holds one static AtomicLong, starting at zero, for lock-free shared counting.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public abstract class SequenceCounter {

	public static final AtomicLong counter = new AtomicLong();
}
