/*
 * Deferred call that passes the stored key and the item's displayId to a two-argument callback and
 * returns UnitValue.INSTANCE.
 */
package unnamed;

public final class BoundCallbackAction implements Action {
    public final int caseIndex;
    public final BinaryFunction callback;
    public final String key;
    public final TvTitle item;

    public BoundCallbackAction(BinaryFunction binaryFunction, String str, TvTitle tvTitle, int i) {
        this.caseIndex = i;
        this.callback = binaryFunction;
        this.key = str;
        this.item = tvTitle;
    }

    @Override
    public final Object invoke() {
        UnitValue unitValue = UnitValue.INSTANCE;
        // All three branches make the same call, so caseIndex does not change the outcome; any
        // value, out-of-range ones included, reaches the default.
        switch (this.caseIndex) {
            case 0:
                this.callback.invoke(this.key, this.item.displayId);
                return unitValue;
            case 1:
                this.callback.invoke(this.key, this.item.displayId);
                return unitValue;
            default:
                this.callback.invoke(this.key, this.item.displayId);
                return unitValue;
        }
    }
}
