/*
 * The continuation object for AuthClient.uploadAvatar, holding a label, the last result and three
 * saved values between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation3 extends ContinuationImpl {
    public int label;
    public Object result;
    public final AuthClient owner;

    public String key;
    public String token;
    public AuthUser state;

    public SuspendingContinuation3(AuthClient repository, Continuation continuation2) {
        super(continuation2);
        owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set before re-entering uploadAvatar, which gets null for its
        // four other arguments and this object as its continuation.
        label |= Integer.MIN_VALUE;
        return owner.uploadAvatar(null, null, null, null, this);
    }
}
