/*
 * A graphics-layer block that scales the layer evenly, to 1.05 when scaleUp is true and to 1.0
 * otherwise, then returns UnitValue.INSTANCE.
 */
package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

public final class PressScaleBlock implements UnaryFunction {
    public final boolean scaleUp;

    public PressScaleBlock(boolean z) {
        this.scaleUp = z;
    }

    @Override
    public final Object invoke(Object obj) {
        GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
        float f = this.scaleUp ? 1.05f : 1.0f;
        graphicsLayerScope.setScaleX(f);
        graphicsLayerScope.setScaleY(f);
        return UnitValue.INSTANCE;
    }
}
