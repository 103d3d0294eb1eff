/*
 * Checked exception with message and cause whose fillInStackTrace returns itself, so no stack
 * trace is captured.
 */
package unnamed;

public final class NoStackTraceException extends Exception {
    public NoStackTraceException(String message, Throwable cause) {
        super(message, cause);
    }

    @Override
    public final Throwable fillInStackTrace() {
        return this;
    }
}
