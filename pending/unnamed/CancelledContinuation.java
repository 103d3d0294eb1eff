/*
 * Represents a continuation that ended by cancellation. It builds on the exceptional completion
 * and keeps a volatile resumed flag, whose field offset is looked up once through Unsafe so the
 * flag can be reached by offset.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;

public final class CancelledContinuation extends ExceptionalCompletion {
    private volatile int _resumed$volatile = 0;

    public static final long resumedOffset;

    static {
        try {
            resumedOffset = UnsafeAccess.unsafe.objectFieldOffset(CancelledContinuation.class.getDeclaredField("_resumed$volatile"));
        } catch (Throwable thrown) {
            // A failure of the reflective lookup is rethrown unchanged, which aborts class
            // initialization.
            throw sneakyThrow(thrown);
        }
    }

    public CancelledContinuation(Continuation delegate, Throwable cause, boolean handleExceptionCallsSite) {
        // When no cause is given, a CancellationException naming the delegate is used instead, so
        // the superclass always receives a non-null throwable.
        super(cause == null ? new CancellationException("Continuation " + delegate + " was cancelled normally") : cause, handleExceptionCallsSite);
    }

    // Rethrows the original throwable without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
