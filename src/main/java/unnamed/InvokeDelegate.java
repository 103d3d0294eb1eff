/*
 * Wraps an Action as a zero-argument lambda, and invoke returns the delegate's result.
 */
package unnamed;

public final class InvokeDelegate extends ArityLambda2 implements Action {
    public final int mode;
    public final Action delegate;

    public InvokeDelegate(int i, Action action) {
        super(0);
        this.mode = i;
        this.delegate = action;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same delegate call, so mode does not change the result.
        switch (this.mode) {
            case 0:
                return this.delegate.invoke();
            default:
                return this.delegate.invoke();
        }
    }
}
