/*
 * Resumes SuspendingSource.awaitResult after a suspension: it records the value the coroutine
 * resumed with, flags label, calls awaitResult again with itself as the state, and wraps any
 * outcome other than the suspend marker in ResultBox.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public final SuspendingSource owner;

    public ResultContinuation(SuspendingSource owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = SuspendingSource.awaitResult(this.owner, this);
        // The suspend marker passes through as is; any other outcome is wrapped in ResultBox.
        return outcome == CoroutineMarkers.COROUTINE_SUSPENDED ? outcome : new ResultBox(outcome);
    }

    /**
     * Overwritten on each resume, before awaitResult is entered again.
     */
    public Object result;
    public int label;
}
