/*
 * Handles an uncaught exception by taking the logger from the context's holder, passing it to
 * CrashHandlerHolder.initialize, and then having the logger's reporter report the throwable tagged
 * with key. The handler is synchronized, so crashes on concurrent threads are reported one at a
 * time.
 */
package unnamed;

public final class CrashReportHandler implements Thread.UncaughtExceptionHandler {
    public final CrashContext crashContext;
    public final String key;

    public CrashReportHandler(CrashContext crashContext, String key) {
        this.crashContext = crashContext;
        this.key = key;
    }

    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable throwable) {
        CrashLogger logger = ((CrashHandlerHolder) this.crashContext.holder).logger;
        CrashHandlerHolder.initialize(logger);
        logger.reporter.report(throwable, this.key);
    }
}
