package unnamed;

public final class SuspendingContinuation extends ContinuationFrame {
  public SuspendingContinuation(TvExpiryViewModel owner, ContinuationFrame continuation) {
    super(continuation);
    this.owner = owner;
  }

  public final TvExpiryViewModel owner;

  public Object result;

  public int label;

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit tells getRemainingDays to resume this frame rather than start fresh.
    this.label |= Integer.MIN_VALUE;
    return this.owner.getRemainingDays(this);
  }
}
