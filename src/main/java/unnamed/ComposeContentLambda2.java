/*
 * Wraps one of three composable calls as a two-argument function taking the Composer and an
 * Integer, chosen by variant. Variant 0 calls CountdownCell with payload as a Modifier, variant 1
 * calls CheckLine with payload as a Color, and any other variant calls TvRowHeader with payload as
 * an Action; each returns UnitValue.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

public final class ComposeContentLambda2 implements BinaryFunction {
    // Selects which composable this instance calls.
    public final int variant;
    public final Object payload;
    public final String text;
    public final int value;
    public final int mask;

    @Override
    public final Object invoke(Object obj0, Object obj1) {
        switch (this.variant) {
            case 0:
                // The Integer argument is only checked for null and type; the flags passed on come
                // from the fields instead.
                Composer composer = (Composer) obj0;
                ((Integer) obj1).getClass();
                // In variant 0 mask supplies the changed flags, while in the other variants value
                // does and mask goes in as the last argument, so the two fields swap roles.
                HomeExtrasKt.CountdownCell(this.value, this.text, (Modifier) this.payload, composer, RecomposeScopeImplKt.updateChangedFlags(this.mask | 1));
                return UnitValue.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj0;
                ((Integer) obj1).getClass();
                LiveBroadcastUiKt.CheckLine(this.text, (Color) this.payload, composer2, RecomposeScopeImplKt.updateChangedFlags(this.value | 1), this.mask);
                return UnitValue.INSTANCE;
            default:
                Composer composer3 = (Composer) obj0;
                ((Integer) obj1).getClass();
                String str = this.text;
                Action action = (Action) this.payload;
                int i = this.mask;
                TvScreensKt.TvRowHeader(str, action, composer3, RecomposeScopeImplKt.updateChangedFlags(this.value | 1), i);
                return UnitValue.INSTANCE;
        }
    }

    public ComposeContentLambda2(String text, int value, int mask, int variant, Object payload) {
        this.variant = variant;
        this.text = text;
        this.payload = payload;
        this.value = value;
        this.mask = mask;
    }

    /**
     * Shortcut for variant 0 that takes the modifier as payload.
     */
    public ComposeContentLambda2(int value, String text, Modifier modifier, int mask) {
        this.variant = 0;
        this.value = value;
        this.text = text;
        this.payload = modifier;
        this.mask = mask;
    }
}
