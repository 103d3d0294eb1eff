package unnamed;

public final class ThrowOnFailureLambda extends RestrictedContinuation {
    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown; a successful one is returned unchanged.
        ResultUtils.throwOnFailure(result);
        return result;
    }

    public ThrowOnFailureLambda(CoroutineFrame completion) {
        super(completion);
    }
}
