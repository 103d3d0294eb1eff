package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of a suspending call to {@link SuspendRunner#run}.
 */
public final class SuspendingInvokeContinuation extends ContinuationImpl {

   /**
    * The runner whose suspending call this continues
    */
   public final SuspendRunner owner;

   /**
    * Result passed in on resumption
    */
   public Object result;

   /**
    * State-machine label
    */
   public int label;

   public SuspendingInvokeContinuation(SuspendRunner owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      label |= Integer.MIN_VALUE;
      return this.owner.run(null, this);
   }
}
