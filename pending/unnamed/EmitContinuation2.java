/*
 * Holds the suspended state of a call to CollectorWrapper.emit: the collector, a label and the
 * last result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation2 extends ContinuationImpl {
    public final CollectorWrapper collector;
    public int label;
    public Object result;

    public EmitContinuation2(CollectorWrapper flow_emit_collector_wrapper, Continuation continuation) {
        super(continuation);
        collector = flow_emit_collector_wrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The OR keeps the low bits of label and sets its top bit before emit is entered again
        // with a null value and this continuation.
        label = 0x80000000 | label;
        return collector.emit(null, this);
    }
}
