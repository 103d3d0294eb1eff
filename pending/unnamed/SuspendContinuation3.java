/*
 * Acts as the continuation for SuspendRunner.run. On resume it stores the result, sets the sign
 * bit of label and calls run again with itself, so run can pick up its state machine from the
 * saved label and cached fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation3 extends ContinuationImpl {
    public SuspendContinuation3(final SuspendRunner owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }

    public final SuspendRunner owner;
    public Object cachedArg;
    public SuspendRunner cachedState;
    public StreamCloser cachedStep;
    public int label;
    public Object result;
}
