/*
 * Resumption state for TvExpiryViewModel.getRemainingDays: when resumed it stores the result, sets
 * the top bit of label and calls getRemainingDays again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
  public SuspendingContinuation(TvExpiryViewModel owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  public final TvExpiryViewModel owner;

  /**
   * Holds the last value passed to invokeSuspend, for getRemainingDays to read.
   */
  public Object result;

  public int label;

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.owner.getRemainingDays(this);
  }
}
