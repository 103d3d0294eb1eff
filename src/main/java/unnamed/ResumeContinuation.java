/*
 * Continuation frame for RadioRepository.load. On resume it saves the result, sets the top bit of
 * label, and calls load again with a null argument and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final RadioRepository owner;

    public ResumeContinuation(RadioRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.load(null, this);
   }
}
