package unnamed;

public final class SuspendStateMachine2 extends Continuation2 {

    public String key;

   public Object result;

   public int label;

    public final RadioRepository owner;

    public SuspendStateMachine2(RadioRepository owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells query it is resuming this state machine. The key field holds state kept
      // across the suspension.
      this.label |= Integer.MIN_VALUE;
      return this.owner.query(null, null, this);
   }
}
