/*
 * Callback that writes the stored int into a Compose state when invoked. Kinds 0 and 1 box the int
 * and call setValue on a MutableState. Any other kind treats the state as a MutableIntState and
 * calls setIntValue.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class StateSetter implements Function0 {
    public final int kind;
    public final int query;
    public final MutableState adapter;

    public StateSetter(int i, int i2, MutableState mutableState) {
        this.kind = i2;
        this.query = i;
        this.adapter = mutableState;
    }

    @Override
    public final Object invoke() {
        Integer num = Integer.valueOf(this.query);
        switch (this.kind) {
            case 0:
                MutableState mutableState = this.adapter;
                mutableState.setValue(num);
                return Unit.INSTANCE;
            case 1:
                MutableState mutableState2 = this.adapter;
                mutableState2.setValue(num);
                return Unit.INSTANCE;
            // The cast throws ClassCastException if the state given for this kind is not a
            // MutableIntState.
            default:
                ((MutableIntState) this.adapter).setIntValue(num.intValue());
                return Unit.INSTANCE;
        }
    }
}
