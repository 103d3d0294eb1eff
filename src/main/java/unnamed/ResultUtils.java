package unnamed;

import kotlin.ResultKt;

/**
 * Helpers for the outcomes that resume a coroutine.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** Rethrows the exception of a failed outcome (kotlin.Result's failure); any other value passes. */
    public static void throwOnFailure(Object outcome) {
        ResultKt.throwOnFailure(outcome);
    }
}
