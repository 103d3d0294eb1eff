/*
 * An action that stores value as its decimal string in a Compose MutableState, so 42 becomes "42",
 * and returns UnitValue.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class LongStateSetter implements Action {

    public final MutableState state;
    public final long value;

    public LongStateSetter(MutableState state, long value) {
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        state.setValue(String.valueOf(value));
        return UnitValue.INSTANCE;
    }
}
