/*
 * Click handler for the product tab bar. It reports a route to onTabSelected and then calls
 * ProductTabBarKt.animToState with the captured scope, state and Animatable, passing false.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public final class ContentSelectionAction implements Action {
   /**
    * Selects the route: 0 means Radio, and any other value, such as 1, means Tv.
    */
   public final int kind;

   public final CoroutineScope scope;
   public final UnaryFunction onTabSelected;
   public final MutableState expandedState;
   public final Animatable animatable;

   public ContentSelectionAction(UnaryFunction onTabSelected, CoroutineScope scope, MutableState expandedState, Animatable animatable, int kind) {
      super();
      this.kind = kind;
      this.onTabSelected = onTabSelected;
      this.scope = scope;
      this.expandedState = expandedState;
      this.animatable = animatable;
   }

   @Override
   public Object invoke() {
      int kind = this.kind;
      UnitValue unit = UnitValue.INSTANCE;
      Animatable animatable = this.animatable;
      MutableState expandedState = this.expandedState;
      CoroutineScope scope = this.scope;
      UnaryFunction selectedTabFn = this.onTabSelected;

      switch (kind) {
         case 0: {
            selectedTabFn.invoke(ScreenRoute.Radio);
            // Both branches call animToState after the route callback, so the route report always
            // comes first.
            ProductTabBarKt.animToState(scope, expandedState, animatable, false);
            break;
         }
         default: {
            selectedTabFn.invoke(ScreenRoute.Tv);
            ProductTabBarKt.animToState(scope, expandedState, animatable, false);
         }
      }

      return unit;
   }
}
