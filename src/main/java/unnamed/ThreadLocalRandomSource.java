/*
 * Kotlin Random backed by the calling thread's ThreadLocalRandom, so each thread draws from its
 * own generator with no shared state.
 */
package unnamed;

import kotlin.random.AbstractPlatformRandom;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends AbstractPlatformRandom {
    @Override
    public final int nextInt(int i, int i2) {
        // Returns a value from i inclusive to i2 exclusive; i >= i2 throws
        // IllegalArgumentException.
        return ThreadLocalRandom.current().nextInt(i, i2);
    }

    @Override
    public final Random getImpl() {
        ThreadLocalRandom threadLocalRandomCurrent = ThreadLocalRandom.current();
        threadLocalRandomCurrent.getClass();
        return threadLocalRandomCurrent;
    }
}
