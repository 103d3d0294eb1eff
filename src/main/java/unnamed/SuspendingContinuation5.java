package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final AuthClient body;

    public SuspendingContinuation5(AuthClient authClient, Continuation continuation2) {
        super(continuation2);
        this.body = authClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit flags that the call resumes from this continuation
        this.label |= Integer.MIN_VALUE;
        // Resumes the reset-code check through this continuation, passing null arguments because the
        // saved state lives here.
        Object verified = this.body.verifyResetCode(null, null, this);
        // The suspension marker passes through unchanged, and any other result is wrapped in
        // ResultWrapper.
        return verified == CoroutineSingletons.COROUTINE_SUSPENDED ? verified : new ResultWrapper(verified);
    }
}
