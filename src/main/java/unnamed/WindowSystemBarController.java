package unnamed;

import android.view.View;
import android.view.Window;

/**
 * Switches system bar icons between light and dark by editing window flags and the decor view's
 * system UI visibility bits.
 */
public final class WindowSystemBarController extends SystemBarAppearanceController {
   public final Window window;

   public WindowSystemBarController(Window window) {
      this.window = window;
   }

   @Override
   public final void setAppearanceLightNavigationBars(boolean isLight) {
      Window window = this.window;
      if (isLight) {
         // drop translucent navigation, let the window draw the bar background, use dark navigation icons
         window.clearFlags(134217728);
         window.addFlags(Integer.MIN_VALUE);
         View decorView = window.getDecorView();
         decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x10);
         return;
      }
      // Turning light off only clears the icon bit. The window flags set by the light branch stay
      // as they are.
      View decorView = window.getDecorView();
      decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~0x10);
   }

   @Override
   public final void setAppearanceLightStatusBars(boolean isLight) {
      Window window = this.window;
      if (isLight) {
         // drop translucent status, let the window draw the bar background, use dark status icons
         window.clearFlags(67108864);
         window.addFlags(Integer.MIN_VALUE);
         View decorView = window.getDecorView();
         decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x2000);
         return;
      }
      // As with the navigation bar, only the icon bit is cleared here.
      View decorView = window.getDecorView();
      decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~0x2000);
   }
}
