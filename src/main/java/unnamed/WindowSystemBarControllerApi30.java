/*
 * Sets whether the status and navigation bars use light-background appearance, by forwarding each
 * setter to an insets controller built once from the window and its decor view.
 */
package unnamed;

import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * From API 30 the bar appearance goes through the window's insets controller (androidx.core's
 * WindowInsetsControllerCompat).
 */
public class WindowSystemBarControllerApi30 extends SystemBarAppearanceController {
    public final WindowInsetsControllerCompat insetsController;

    public WindowSystemBarControllerApi30(Window window) {
        // Taken once here, so both setters reuse this controller instead of looking it up on every
        // call.
        this.insetsController = WindowCompat.getInsetsController(window, window.getDecorView());
    }

    @Override
    public final void setAppearanceLightStatusBars(boolean isLight) {
        insetsController.setAppearanceLightStatusBars(isLight);
    }

    @Override
    public final void setAppearanceLightNavigationBars(boolean isLight) {
        insetsController.setAppearanceLightNavigationBars(isLight);
    }
}
