/*
 * Resume state for a suspending AuthClient.registerUser call: on resumption invokeSuspend stores
 * the incoming value, sets the top bit of label and re-enters registerUser with six null arguments
 * and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation2 extends ContinuationImpl {

    public final AuthClient host;
    public Object result;
    public int label;
    public AuthUser delegateA;
    public AuthClient delegateB;

    public SuspendingContinuation2(AuthClient host, Continuation continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // result holds the value this continuation was resumed with, stored before registerUser
        // runs again.
        this.result = obj;
        this.label |= 0x80000000;
        Object registrationResult = host.registerUser(
                null, null, null, null, null, null, this);
        // The COROUTINE_SUSPENDED marker is passed through unchanged, and any other result is
        // wrapped in ResultWrapper.
        return registrationResult == CoroutineSingletons.COROUTINE_SUSPENDED
                ? registrationResult
                : new ResultWrapper(registrationResult);
    }
}
