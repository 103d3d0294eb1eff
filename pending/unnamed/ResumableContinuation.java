package unnamed;

public final class ResumableContinuation extends Continuation2 {
   public int label;
   public Object result;
   public final SuspendingStep body;
   public SuspendingStep target;
   public TransformEngine context;

   public ResumableContinuation(SuspendingStep $body, Continuation2 completion) {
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
