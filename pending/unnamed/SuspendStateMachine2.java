/*
 * Continuation frame for RadioRepository.query. When resumed, it stores the result, sets the sign
 * bit of label, and calls query again with two null arguments and itself as the continuation.
 * query can then read the saved state from this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine2 extends ContinuationImpl {

    public String key;

   public Object result;

   public int label;

    public final RadioRepository owner;

    public SuspendStateMachine2(RadioRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.query(null, null, this);
   }
}
