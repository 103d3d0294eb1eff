/*
 * Continuation used while RadioRepository2.fetch is suspended. On resumption it records the
 * result, marks the label by the Kotlin coroutine convention and re-enters fetch with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    public Object result;
    public final RadioRepository2 repository;
    public int label;

    public SuspendContinuation2(RadioRepository2 radioRepository2, Continuation continuation2) {
        super(continuation2);
        this.repository = radioRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetch(null, this);
    }
}
