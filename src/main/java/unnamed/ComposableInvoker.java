/*
 * Two-argument callback that calls one of three composables again, using a captured target and
 * captured changed flags. variant picks the composable and the type the target is cast to. Each
 * call takes a Composer and an Integer, ignores the integer's value, and returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableInvoker implements BinaryFunction {
    public final int variant;
    public final Object target;
    public final int changedFlags;

    public ComposableInvoker(Object target, int changedFlags, int variant) {
        this.variant = variant;
        this.target = target;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        int i2 = this.changedFlags;
        Object obj3 = this.target;
        switch (i) {
            case 0: {
                AppReleaseInfo info = (AppReleaseInfo) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The lowest bit is set on the captured flags before updateChangedFlags; for
                // example, captured flags 6 are passed on as 7.
                ForceUpdateScreenKt.ForceUpdateScreen(info, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unitValue;
            }
            case 1: {
                PricePlan plan = (PricePlan) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                LiveBroadcastUiKt.LivePlanCard(plan, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unitValue;
            }
            // Any variant other than 0 or 1 ends up here, so for those variants the target must be
            // a TransactionItem.
            default: {
                TransactionItem item = (TransactionItem) obj3;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ProfileScreenKt.LedgerRow(item, composer2, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unitValue;
            }
        }
    }
}
