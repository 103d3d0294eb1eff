/*
 * Adapts a one-argument callback to a no-argument Action by passing it the holder's displayId.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * All four switchIds behave the same way. holder.displayId is read when invoke runs, not at
 * construction. The callback fires only if that value is non-null, and Unit is always returned.
 */
public final class IntegerCallbackLambda implements Action {
    public final int switchId;
    public final EntryInfo holder;
    public final Function1 callback;

    public IntegerCallbackLambda(EntryInfo entryInfo, Function1 function1, int i) {
        this.switchId = i;
        this.holder = entryInfo;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        // Unit is taken before the switch so every branch can break to the single return.
        Unit unit = Unit.INSTANCE;
        switch (this.switchId) {
            case 0:
                // Reading the field once into a local means the value checked for null is the same
                // one passed, even if displayId is reassigned in between.
                Integer num = this.holder.displayId;
                // A null displayId skips the callback without raising any error.
                if (num != null) {
                    // Anything the callback throws propagates out of invoke, and no Unit is
                    // returned in that case.
                    this.callback.invoke(num);
                    break;
                }
                break;
            case 1:
                Integer num2 = this.holder.displayId;
                if (num2 != null) {
                    this.callback.invoke(num2);
                    break;
                }
                break;
            case 2:
                Integer num3 = this.holder.displayId;
                if (num3 != null) {
                    this.callback.invoke(num3);
                    break;
                }
                break;
            default:
                Integer num4 = this.holder.displayId;
                if (num4 != null) {
                    this.callback.invoke(num4);
                    break;
                }
                break;
        }
        return unit;
    }
}
