package unnamed;

import kotlin.ranges.RangesKt;

/**
 * Small value helpers that the app calls from Java and Kotlin (they hand on to kotlin.ranges).
 */
public class ObjectUtils {
    protected ObjectUtils() {
    }

    /** The value limited to min..max. */
    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** The value limited to min..max. */
    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
