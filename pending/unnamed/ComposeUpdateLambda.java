/*
 * Replays a call to ActionButton.render with the items, flags, content and state captured at
 * construction, using the Composer given as the first argument and returning UnitValue.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

public final class ComposeUpdateLambda implements BinaryFunction {
    public final boolean $active;
    public final BinaryFunction $content;
    public final boolean $enabled;
    public final List $items;
    public final int $$changed;
    public final UnaryFunction $state;

    public ComposeUpdateLambda(List list, boolean z, boolean z2, BinaryFunction content, UnaryFunction state, int i) {
        this.$items = list;
        this.$enabled = z;
        this.$active = z2;
        this.$content = content;
        this.$state = state;
        this.$$changed = i;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is ORed into the captured changed mask before Compose's updateChangedFlags adjusts
        // it for render.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ActionButton.render(this.$items, this.$enabled, this.$active, this.$content, this.$state, composer, updateChangedFlags);
        return UnitValue.INSTANCE;
    }
}
