package unnamed;

public final class ResumeContinuation extends Continuation2 {

    public Object result;

    public int label;

    public final RadioRepository owner;

    public ResumeContinuation(RadioRepository owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks the call to load as a resumption of this continuation rather
      // than a fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.owner.load(null, this);
   }
}
