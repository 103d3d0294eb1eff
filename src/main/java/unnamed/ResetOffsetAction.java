/*
 * One-argument callback that resets a float state to 0 and returns Unit. Both kind branches do the
 * same thing, so the kind chosen at construction does not change the result.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.geometry.Offset;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResetOffsetAction implements Function1 {
   public final MutableFloatState offsetState;
   public final int kind;

   public ResetOffsetAction(MutableFloatState offsetState, int kind) {
      this.kind = kind;
      this.offsetState = offsetState;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      MutableFloatState offsetState = this.offsetState;
      // The argument is cast to Offset but its value is never read; an argument that is not an
      // Offset fails the cast.
      Offset offset = (Offset)value;
      switch(kind) {
      case 0: {
         offsetState.setFloatValue(0.0F);
         return unit;
      }
      default:
         offsetState.setFloatValue(0.0F);
         return unit;
      }
   }
}
