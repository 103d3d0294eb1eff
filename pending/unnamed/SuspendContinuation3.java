package unnamed;

public final class SuspendContinuation3 extends BaseContinuation {
    public SuspendContinuation3(final SuspendRunner owner, final BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering run with this continuation as its state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }

    public final SuspendRunner owner;
    public Object cachedArg;
    public SuspendRunner cachedState;
    public StreamCloser cachedStep;
    public int label;
    public Object result;
}
