/*
 * Continuation used by AuthClient.loginByEmailOrPhone to resume after suspending. Between steps it
 * keeps the label, the last result and a saved user and client.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public AuthUser savedState;
   public AuthClient savedOwner;
   public final AuthClient owner;

   public SuspendContinuation(AuthClient owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of label before re-entering the call; an outcome that is not
      // COROUTINE_SUSPENDED is wrapped in ResultWrapper.
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.owner.loginByEmailOrPhone(null, null, null, this);
      if(outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome;
      } else {
         return new ResultWrapper(outcome);
      }
   }
}
