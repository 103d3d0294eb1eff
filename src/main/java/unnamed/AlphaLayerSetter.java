/*
 * Graphics-layer block that copies its stored alpha onto the GraphicsLayerScope passed to invoke
 * and returns Unit; the constructor takes alpha before variant.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.GraphicsLayerScope;

public final class AlphaLayerSetter implements Function1 {
   public final int variant;
   public final float alpha;

   public AlphaLayerSetter(float alpha, int variant) {
      this.variant = variant;
      this.alpha = alpha;
   }

   @Override
   public final Object invoke(Object layer) {
      Unit unit = Unit.INSTANCE;
      float alpha = this.alpha;
      GraphicsLayerScope scope = (GraphicsLayerScope) layer;
      // Every variant, 0 or otherwise, takes the same setAlpha path, so variant does not change
      // the outcome.
      switch (variant) {
         case 0:
            {
               scope.setAlpha(alpha);
               return unit;
            }
         default:
            {
               scope.setAlpha(alpha);
               return unit;
            }
      }
   }
}
