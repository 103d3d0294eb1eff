/*
 * Resumption point for a suspending call to FlowOperator.emit: each resume stores the incoming
 * result, sets the sign bit of label, and calls emit again with a null value and this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation2 extends ContinuationImpl {

    public FlowOperator collector;
    public Object savedValue;
    public Object result;
    public int label;

    public final FlowOperator flow;

    public CollectContinuation2(FlowOperator flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
