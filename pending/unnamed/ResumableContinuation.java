/*
 * Holds the saved state of a suspended SuspendingStep call; on resumption it stores the incoming
 * result and re-enters the step's execute, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   /**
    * Set once at construction, so each resumption re-enters this same step.
    */
   public final SuspendingStep body;
   public SuspendingStep target;
   public TransformEngine context;

   public ResumableContinuation(SuspendingStep $body, Continuation completion) {
      super(completion);
      this.body = $body;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // mark the call as a resumption
      this.label |= Integer.MIN_VALUE;
      return this.body.execute(null, this);
   }
}
