package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Context element that is passed a throwable together with its thread context holder.
 */
public interface ExceptionHandler extends CoroutineContextElement {
    void handleException(CoroutineContext threadContextHolder, Throwable th);
}
