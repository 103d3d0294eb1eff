/*
 * Holds the resume state of a suspending call to NavConfig.fetch. invokeSuspend saves the incoming
 * result, sets the sign bit of label, and re-enters fetch with this same continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final NavConfig caller;

    public SuspendCallContinuation(NavConfig caller, Continuation completion) {
        super(completion);
        this.caller = caller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return caller.fetch(null, this);
    }
}
