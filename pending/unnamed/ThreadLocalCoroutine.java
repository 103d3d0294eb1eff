/*
 * Resumes a delegate continuation with its thread context switched in. storeThreadLocal records a
 * context and saved state in a per-thread slot. afterResume restores and clears that slot, then
 * resumes the delegate. releaseThreadLocal decides whether afterResume restores the old thread
 * context itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ThreadLocalCoroutine extends ChildCoroutine {
    /**
     * Set by storeThreadLocal and never reset, it lets afterResume skip the per-thread read when
     * nothing was ever stored.
     */
    private volatile boolean threadLocalIsSet;
    public final ThreadLocal threadLocalState;

    public ThreadLocalCoroutine(CoroutineContext threadContextHolder, Continuation continuation) {
        super(threadContextHolder.get(DispatcherKey.key) == null ? threadContextHolder.plus(DispatcherKey.key) : threadContextHolder, continuation);
        threadLocalState = new ThreadLocal<>();
        // Unless the continuation's context holds a TaskDispatcher, the constructor captures the
        // current state by updating and at once restoring the thread context. It then stores that
        // state for afterResume.
        if (!(continuation.getContext().get(CoroutineKeys.key) instanceof TaskDispatcher)) {
            Object updateThreadContext = MediaKeys.updateThreadContext(threadContextHolder, null);
            MediaKeys.restoreThreadContext(threadContextHolder, updateThreadContext);
            storeThreadLocal(threadContextHolder, updateThreadContext);
        }
    }

    public final boolean releaseThreadLocal() {
        // Returns false only when something was stored at some point but this thread's slot is
        // already empty; the slot is cleared either way.
        boolean z = this.threadLocalIsSet && this.threadLocalState.get() == null;
        this.threadLocalState.remove();
        return !z;
    }

    public final void storeThreadLocal(CoroutineContext threadContextHolder, Object old) {
        this.threadLocalIsSet = true;
        threadLocalState.set(new TaggedItem(threadContextHolder, old));
    }

    @Override
    public final void afterResume(Object obj) {
        if (this.threadLocalIsSet) {
            TaggedItem taggedItem = (TaggedItem) this.threadLocalState.get();
            if (taggedItem != null) {
                MediaKeys.restoreThreadContext((CoroutineContext) taggedItem.context, taggedItem.state);
            }
            this.threadLocalState.remove();
        }
        Object unwrap = BuiltinSerializers.unwrap(obj);
        Continuation continuation = delegate;
        CoroutineContext context = continuation.getContext();
        Object oldValue = MediaKeys.updateThreadContext(context, null);
        ThreadLocalCoroutine undispatched = oldValue != MediaKeys.UNDEFINED ? TextNormalizer.undispatchedCompletion(continuation, context, oldValue) : null;
        try {
            continuation.resumeWith(unwrap);
        } catch (Throwable th) {
            // On both the thrown path and the normal path, restoreThreadContext is skipped only
            // when releaseThreadLocal returns false.
            if (undispatched == null || undispatched.releaseThreadLocal()) {
                MediaKeys.restoreThreadContext(context, oldValue);
            }
            throw th;
        }
        if (undispatched != null) {
            if (!undispatched.releaseThreadLocal()) {
                return;
            }
        }
        MediaKeys.restoreThreadContext(context, oldValue);
    }
}
