package unnamed;

public final class SuspendingContinuation4 extends Continuation2 {
    public final SessionManager owner;
    public int label;
    public Object result;

    public SuspendingContinuation4(SessionManager sessionManager, Continuation2 continuation) {
        super(continuation);
        this.owner = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveSession(null, null, null, this);
    }
}
