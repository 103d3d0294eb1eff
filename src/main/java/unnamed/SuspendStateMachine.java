/*
 * Holds suspended state for AuthClient.logout between resumptions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine extends ContinuationImpl {
    public int label;
    public final AuthClient owner;
    public Object result;

    public SuspendStateMachine(AuthClient authClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = authClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so logout reuses this continuation instead of creating
        // another.
        this.label |= Integer.MIN_VALUE;
        return this.owner.logout(this);
    }
}
