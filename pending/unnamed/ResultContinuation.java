package unnamed;

public final class ResultContinuation extends BaseContinuation {
    public final SuspendingSource owner;

    public ResultContinuation(SuspendingSource owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = SuspendingSource.awaitResult(this.owner, this);
        // The suspend marker passes through as is; any other outcome is wrapped in ResultBox.
        return outcome == CoroutineMarkers.COROUTINE_SUSPENDED ? outcome : new ResultBox(outcome);
    }

    public Object result;
    public int label;
}
