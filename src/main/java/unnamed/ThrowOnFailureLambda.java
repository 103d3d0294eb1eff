/*
 * A restricted continuation that passes its resume result to ResultUtils.throwOnFailure and, if
 * that returns, gives the same result back.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

public final class ThrowOnFailureLambda extends RestrictedContinuationImpl {
    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        return result;
    }

    public ThrowOnFailureLambda(Continuation completion) {
        super(completion);
    }
}
