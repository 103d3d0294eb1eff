/*
 * Holds the suspended state of TextNormalizer.load: two saved locals, the result it resumes with
 * and the state label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
   public LoadLock L$0;
   public LoadTarget L$1;
   public Object result;
   public int label;

   public LoadContinuation(Continuation var1) {
      super(var1);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Setting the sign bit marks the call as a resumption, so load picks up this object instead
      // of starting over.
      this.label |= Integer.MIN_VALUE;
      return TextNormalizer.load(null, this);
   }
}
