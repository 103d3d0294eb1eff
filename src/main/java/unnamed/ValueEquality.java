package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Equality helpers.
 */
public final class ValueEquality {
    private ValueEquality() {
    }

    /**
     * Null-safe equality as the models' equals uses it: two nulls are equal.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
