/*
 * Deferred action that, when invoked, either runs an action or passes a text to a callback, chosen
 * by two flags. Both constructors set the same fields and differ only in argument order, which
 * selects mode 0 or mode 1. In either mode the action runs only when firstFlag is true and
 * secondFlag is false.
 */
package unnamed;

public final class ConditionalInvoker implements Action {
    public final int mode;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Action action;
    public final String text;
    public final UnaryFunction callback;

    public ConditionalInvoker(boolean firstFlag, boolean secondFlag, Action action, UnaryFunction callback, String text) {
        this.mode = 0;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.action = action;
        this.callback = callback;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        // Mode 0 calls the callback even when the text is blank, while mode 1 skips it for blank
        // text. Both modes return UnitValue.INSTANCE.
        switch (this.mode) {
            case 0:
                if (this.firstFlag && !this.secondFlag) {
                    this.action.invoke();
                } else {
                    this.callback.invoke(this.text);
                }
                return UnitValue.INSTANCE;
            default:
                if (this.firstFlag && !this.secondFlag) {
                    this.action.invoke();
                } else if (!StringUtils.isBlank(this.text)) {
                    this.callback.invoke(this.text);
                }
                return UnitValue.INSTANCE;
        }
    }

    /**
     * The text-before-callback argument order selects mode 1, the variant that ignores blank text.
     */
    public ConditionalInvoker(boolean firstFlag, boolean secondFlag, Action action, String text, UnaryFunction callback) {
        this.mode = 1;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.action = action;
        this.text = text;
        this.callback = callback;
    }
}
