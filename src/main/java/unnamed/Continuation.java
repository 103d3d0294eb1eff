/*
 * Coroutine callback: supplies a context and receives the outcome through resumeWith.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface Continuation<T> {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
