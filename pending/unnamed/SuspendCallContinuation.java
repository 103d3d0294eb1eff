package unnamed;

public final class SuspendCallContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final NavConfig caller;

    public SuspendCallContinuation(NavConfig caller, BaseContinuation completion) {
        super(completion);
        this.caller = caller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resume; the state label stays in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return caller.fetch(null, this);
    }
}
