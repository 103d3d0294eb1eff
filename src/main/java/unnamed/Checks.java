package unnamed;

import kotlin.text.CharsKt;

/**
 * Argument checks that throw.
 */
public final class Checks {
    private Checks() {
    }

    /** Throws IllegalArgumentException: a range's start lies after its end. */
    public static void failInvalidRange() {
        throw new IllegalArgumentException("Invalid range: start > end");
    }

    /** The radix when it lies in 2..36, else IllegalArgumentException (kotlin's checkRadix). */
    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
