/*
 * Holds the suspended state of a collect call on an IoDispatcher flow: a label, the saved locals
 * and the value it resumes with. invokeSuspend stores that value and re-enters collect with this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public int label;
    public IoDispatcher sourceFlow;
    public FlowCollectorState lockState;
    public final IoDispatcher flow;
    public ys1 collectorState;
    public Object result;

    public CollectContinuation(IoDispatcher ioDispatcher, Continuation continuation) {
        super(continuation);
        this.flow = ioDispatcher;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on label before re-entry, and collect gets null as the collector
        // with this continuation to resume from.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
