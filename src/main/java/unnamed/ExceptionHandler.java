/*
 * Coroutine context element that receives a throwable along with the coroutine context it came
 * from.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ExceptionHandler extends CoroutineContext.Element {
    void handleException(CoroutineContext threadContextHolder, Throwable th);
}
