package unnamed;

/**
 * The app's uncaught-exception handler: the crash is queued as an error report and a forced flush started, then the
 * handler that was installed before (which ends the process) gets the crash.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler previous;

    public CrashHandler(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        // A crash without a message is reported under its class name (ErrorReporter's fallback for a blank one).
        String message = throwable.getMessage();
        ErrorReporter.report("fatal", message != null ? message : "", throwable, null);
        ErrorReporter.flush(true);
        if (this.previous != null) {
            this.previous.uncaughtException(thread, throwable);
        }
    }
}
