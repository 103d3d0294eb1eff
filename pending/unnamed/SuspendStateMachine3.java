/*
 * Holds the suspension state of a FlowSupport.process coroutine: saved collector and emitter, the
 * last result, and the resume label. On resume it stores the result, sets the label's sign bit and
 * calls FlowSupport.process again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine3 extends ContinuationImpl {
    public CollectorState savedCollector;
    public EmitterState savedEmitter;
    public Object result;
    public int label;

    public SuspendStateMachine3(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return FlowSupport.process(null, this);
    }
}
