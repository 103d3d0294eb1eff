/*
 * A graphicsLayer block that copies five animated State values onto a GraphicsLayerScope each time
 * it runs. Translation Y is converted from dp to pixels with the captured Density, while
 * translation X is passed through unchanged. One scale value drives both axes.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

public final class AnimatedLayerBlock implements UnaryFunction {

   public final Density density;

   public final State translationX;

   // in dp
   public final State translationY;
 
   public final State scale;

   public final State rotation;
 
   public final State alpha;

   public AnimatedLayerBlock(Density density, State translationX, State translationY, State scale, State rotation, State alpha) {
      this.density = density;
      this.translationX = translationX;
      this.translationY = translationY;
      this.scale = scale;
      this.rotation = rotation;
      this.alpha = alpha;
   }

   @Override
   public Object invoke(Object $this$graphicsLayer) {
      GraphicsLayerScope scope = (GraphicsLayerScope)$this$graphicsLayer;
	 // Null check on the scope.
	 scope.getClass();
      scope.setTranslationX(((Number)this.translationX.getValue()).floatValue());
      float offsetDp = ((Number)this.translationY.getValue()).floatValue();
      // Converts dp to px, so 8 dp at density 2.5 gives 20 px.
      float offsetPx = offsetDp * this.density.getDensity();
      scope.setTranslationY(offsetPx);
      State scale = this.scale;
      // The same State is read for X and Y, so the scaling stays uniform.
      scope.setScaleX(((Number)scale.getValue()).floatValue());
      scope.setScaleY(((Number)scale.getValue()).floatValue());
      float rotation = ((Number)this.rotation.getValue()).floatValue();
      // Rotation is applied about the Z axis only.
      scope.setRotationZ(rotation);
      float alpha = ((Number)this.alpha.getValue()).floatValue();
      scope.setAlpha(alpha);
      return UnitValue.INSTANCE;
   }
}
