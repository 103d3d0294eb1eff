/*
 * Compose restart callback that calls back into one of two composables with the stored list and
 * changed flags, and the stored kind picks which one. Kind 0 redraws NewsMarquee, and any other
 * kind redraws TransactionsSection with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class RecomposeWrapper implements Function2 {
    public final int kind;
    public final List items;
    public final int changed;

    public RecomposeWrapper(List list, int i, int i2) {
        this.kind = i2;
        this.items = list;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                // changed | 1 sets the lowest flag bit before updateChangedFlags runs; for example
                // changed 6 becomes 7, while 7 stays 7.
                HomeExtrasKt.NewsMarquee(this.items, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                ProfileScreenKt.TransactionsSection(this.items, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                ProfileScreenKt.TransactionsSection(this.items, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
