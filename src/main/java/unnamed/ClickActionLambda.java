/*
 * Adapts a no-argument action into a one-argument function that ignores its argument and runs the
 * action; branch only changes what is returned.
 */
package unnamed;

public final /* synthetic */ class ClickActionLambda implements UnaryFunction {
    public final /* synthetic */ int branch;
    public final /* synthetic */ Action action;

    public /* synthetic */ ClickActionLambda(int i, Action action) {
        this.branch = i;
        this.action = action;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        int i = this.branch;
        UnitValue unitValue = UnitValue.INSTANCE;
        Action action = this.action;
        // Branches 0 to 3 discard the action's result and return the shared unit value; any other
        // branch returns whatever the action itself returns.
        switch (i) {
            case 0:
                action.invoke();
                return unitValue;
            case 1:
                action.invoke();
                return unitValue;
            case 2:
                action.invoke();
                return unitValue;
            case 3:
                action.invoke();
                return unitValue;
            default:
                return action.invoke();
        }
    }
}
