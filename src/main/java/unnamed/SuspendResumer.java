/*
 * Continuation frame for AuthClient.hasStoredToken. On resume it stores the result, sets the
 * label's sign bit, and calls hasStoredToken again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumer extends ContinuationImpl {
    public Object result;
    public int label;
    public final AuthClient repository;

    public SuspendResumer(AuthClient repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the sign bit, so the lower bits of label stay unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.repository.hasStoredToken(this);
    }
}
