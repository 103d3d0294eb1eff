/*
 * Holds the suspended state of ScopedFlowCollector.emit. On resume it stores the result, marks the
 * label and re-enters emit with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public ScopedFlowCollector collector;
    public Object result;
    public int stateLabel;
    public final ScopedFlowCollector owner;
    public Object value;

    public EmitContinuation(ScopedFlowCollector scopedFlowCollector, Continuation continuation) {
        super(continuation);
        this.owner = scopedFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed for the emit state machine.
        this.stateLabel |= Integer.MIN_VALUE;
        // Passing this as the continuation lets emit resume from the saved label and result.
        return this.owner.emit((Object) null, this);
    }
}
