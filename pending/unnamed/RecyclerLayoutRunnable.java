/*
 * Reacts to adapter changes on a single RecyclerView by scheduling work on it. postLayoutRequest
 * reads a static switch and two flags of the view on each call to choose between posting the
 * view's runnable and requesting a layout.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;

public final class RecyclerLayoutRunnable extends AdapterObserver {
   public final RecyclerView recyclerView;

   public RecyclerLayoutRunnable(RecyclerView recyclerView) {
      this.recyclerView = recyclerView;
   }

   public final void postLayoutRequest() {
      boolean postOnAnimation = RecyclerView.K0;
      RecyclerView view = this.recyclerView;
      // post the update on the next animation frame when possible, otherwise relayout
      if (postOnAnimation && view.C && view.B) {
         AnimationRunnable runnable = view.r;
         Field reflectedField = ViewFields.reflectedField;
         view.postOnAnimation(runnable);
      } else {
         // The flag is set before requestLayout is called.
         view.J = true;
         view.requestLayout();
      }

   }
}
