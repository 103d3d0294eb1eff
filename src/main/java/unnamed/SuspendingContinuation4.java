/*
 * Resumption state for SessionManager.saveSession. On resume it stores the result, flags the
 * label's sign bit, and calls saveSession again with itself as the continuation and null for the
 * other three arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation4 extends ContinuationImpl {
    public final SessionManager owner;
    public int label;
    public Object result;

    public SuspendingContinuation4(SessionManager sessionManager, Continuation continuation) {
        super(continuation);
        this.owner = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveSession(null, null, null, this);
    }
}
