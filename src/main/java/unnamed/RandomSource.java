package unnamed;

import kotlin.random.Random;

/**
 * The default random number source (kotlin's Random.Default).
 */
public final class RandomSource {
    public static final Random DEFAULT = Random.Default;

    private RandomSource() {
    }
}
