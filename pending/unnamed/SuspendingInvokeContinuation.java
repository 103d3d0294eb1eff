package unnamed;

/**
 * Continuation of a suspending call to {@link SuspendRunner#run}.
 */
public final class SuspendingInvokeContinuation extends Continuation2 {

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

   public SuspendingInvokeContinuation(SuspendRunner owner, Continuation2 completion) {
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
