package unnamed;

import android.view.Window;

/**
 * API 35 and up: the same insets-controller path as API 30; WindowInsetsControllerCompat picks the platform calls
 * for the running level.
 */
public final class WindowSystemBarControllerApi35 extends WindowSystemBarControllerApi30 {
    public WindowSystemBarControllerApi35(Window window) {
        super(window);
    }
}
