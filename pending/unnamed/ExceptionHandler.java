package unnamed;

/**
 * Context element that is passed a throwable together with its thread context holder.
 */
public interface ExceptionHandler extends CoroutineContextElement {
    void handleException(ThreadContextHolder threadContextHolder, Throwable th);
}
