/*
 * Extends CoroutineContext.Element with two hooks: one takes a context and returns an Object, and
 * the other takes a context plus an Object.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract interface ThreadContextElement extends CoroutineContext.Element {
    public abstract void restoreThreadContext(CoroutineContext threadContextHolder, Object obj);

    public abstract Object updateThreadContext(CoroutineContext threadContextHolder);
}
