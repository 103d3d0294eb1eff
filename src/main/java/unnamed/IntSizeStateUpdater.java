/*
 * Writes a size reading into a MutableIntState and returns Unit, picking the reading by the mode
 * fixed at construction. Modes 0 to 2 store the width of a packed IntSize, mode 3 stores the
 * height of a LayoutCoordinates' size, and any other mode stores the width raised to at least 0.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.IntSize;

public final class IntSizeStateUpdater implements UnaryFunction {
    public final int mode;
    public final MutableIntState state;

    public IntSizeStateUpdater(MutableIntState mutableIntState, int i) {
        this.mode = i;
        this.state = mutableIntState;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        MutableIntState state = this.state;
        switch (mode) {
            case 0:
                state.setIntValue(ComposeInterop.intSizeWidth(ComposeInterop.unboxIntSize(obj)));
                return unit;
            case 1:
                state.setIntValue(ComposeInterop.intSizeWidth(ComposeInterop.unboxIntSize(obj)));
                return unit;
            case 2:
                state.setIntValue(ComposeInterop.intSizeWidth(ComposeInterop.unboxIntSize(obj)));
                return unit;
            case 3:
                // Mode 3 expects layout coordinates rather than a packed size, and a null argument
                // fails with NullPointerException.
                LayoutCoordinates nodeCoordinates = (LayoutCoordinates) obj;
                nodeCoordinates.getClass();
                state.setIntValue(ComposeInterop.intSizeHeight(ComposeInterop.layoutSize(nodeCoordinates)));
                return unit;
            default:
                long packedSize = ComposeInterop.unboxIntSize(obj);
                int width = ComposeInterop.intSizeWidth(packedSize);
                // Negative widths become 0: a width of -5 stores 0, while 120 stores 120.
                if (width < 0) {
                    width = 0;
                }
                state.setIntValue(width);
                return unit;
        }
    }
}
