/*
 * Restart lambda for two card composables: Compose calls invoke with a Composer and an Integer,
 * and the stored arguments are replayed into InfoCard when variant is 0 or into StatCard
 * otherwise. The constructor chosen sets variant, and the two constructors differ only in whether
 * amount comes before or after caption.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableLambdaWrapper implements BinaryFunction {

    public final int variant;

    public final String title;

    public final String subtitle;

    public final float amount;

    public final String caption;

    public final Action onClick;

    public final int changed;

    public ComposableLambdaWrapper(String title, String subtitle, float amount, String caption, Action onClick, int changed) {
        this.variant = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.amount = amount;
        this.caption = caption;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0 :
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is set on the stored flags before updateChangedFlags, and the result goes
                // to the card as its changed argument.
                InfoCardKt.InfoCard(this.title, this.subtitle, this.amount, this.caption, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            default :
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // StatCard takes caption before amount, mirroring the second constructor's
                // parameter order.
                StatCardKt.StatCard(this.title, this.subtitle, this.caption, this.amount, this.onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Selects variant 1, the StatCard branch.
     */
    public ComposableLambdaWrapper(String title, String subtitle, String caption, float amount, Action onClick, int changed) {
        this.variant = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.amount = amount;
        this.onClick = onClick;
        this.changed = changed;
    }
}
