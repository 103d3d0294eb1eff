/*
 * Function object that runs RadioPlayerUi.voteChip again with the expanded, index, selected and
 * click values captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class RecomposeUpdater implements BinaryFunction {
    /**
     * Passed through to voteChip as its click callback.
     */
    public final Function0 onPositiveClick;

    public final int index;
    public final boolean selected;
    public final boolean expanded;

    public final int changedFlags;

    public RecomposeUpdater(boolean expanded, int index, boolean selected, Function0 onClick, int changedFlags) {
        this.expanded = expanded;
        this.index = index;
        this.selected = selected;
        this.onPositiveClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object e1, Object e2) {
        Unit unit = Unit.INSTANCE;
        // The incoming integer is read but ignored. The flags come from the captured value
        // instead.
        Composer composer = (Composer) e1;
        ((Integer) e2).intValue();

        // The captured flags get their lowest bit set before updateChangedFlags adjusts them for
        // this call.
        RadioPlayerUi.INSTANCE.voteChip(
                this.expanded,
                this.index,
                this.selected,
                this.onPositiveClick,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
        );

        return unit;
    }
}
