/*
 * WindowRecomposerFactory that builds each view's Recomposer by delegating to the lifecycle-aware
 * factory from WindowRecomposerFactory.Companion.
 */
package unnamed;

import android.view.View;

import androidx.compose.runtime.Recomposer;
import androidx.compose.ui.platform.WindowRecomposerFactory;

public final class ComposeRecomposerFactory implements WindowRecomposerFactory {

    public ComposeRecomposerFactory() {
      super();
   }

   @Override
   public final Recomposer createRecomposer(View view) {
      return WindowRecomposerFactory.Companion.getLifecycleAware().createRecomposer(view);
   }
}
