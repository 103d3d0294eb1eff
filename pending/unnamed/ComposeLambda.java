/*
 * Packs a changed-flags int and two strings so one BinaryFunction can call one of several
 * composables. invoke casts its arguments to a Composer and an Integer and picks the target by
 * switchIndex. It passes firstArg, secondArg, the composer and the adjusted flags, and returns the
 * unit value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeLambda implements BinaryFunction {
    public final int switchIndex;
    public final String firstArg;
    public final String secondArg;
    public final int changed;

    public ComposeLambda(int i, int i2, String str, String str2) {
        this.switchIndex = i2;
        this.firstArg = str;
        this.secondArg = str2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switchIndex;
        UnitValue unitValue = UnitValue.INSTANCE;
        int i2 = this.changed;
        String str = this.secondArg;
        String str2 = this.firstArg;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // Cases 0 and 1 both call MetaLine. Case 2 reads the Integer with intValue, and the rest
        // only null-check it with getClass. Any switchIndex other than 0 to 3 reaches
        // inlineExoTeaser.
        switch (i) {
            case 0:
                num.getClass();
                // i2 | 1 sets the lowest bit of the flags before updateChangedFlags sees them; for
                // example, a changed value of 4 becomes 5.
                AssemblyDetailScreenKt.MetaLine(str2, str, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unitValue;
            case 1:
                num.getClass();
                AssemblyDetailScreenKt.MetaLine(str2, str, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unitValue;
            case 2:
                num.intValue();
                LiveBroadcastUiKt.LivePlayerBlock(str2, str, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unitValue;
            case 3:
                num.getClass();
                TvTeaserAndComments.unsupportedTeaser(str2, str, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unitValue;
            default:
                num.getClass();
                TvTeaserAndComments.inlineExoTeaser(str2, str, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unitValue;
        }
    }
}
