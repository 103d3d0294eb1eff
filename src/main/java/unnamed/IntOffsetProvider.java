/*
 * Function that ignores its density argument and always returns the fixed x, y pair, packed into a
 * Compose IntOffset and boxed by ComposeInterop.
 */
package unnamed;

import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntOffsetKt;

public final class IntOffsetProvider implements UnaryFunction {

    public final int $x;

    public final int $y;

    public IntOffsetProvider(int x, int y) {

        this.$x = x;
        this.$y = y;

    }

    @Override
    public final Object invoke(Object density) {

        return ComposeInterop.boxIntOffset(IntOffsetKt.IntOffset($x, $y));

    }
}
