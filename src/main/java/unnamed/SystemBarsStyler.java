/*
 * Colours the status and navigation bars from a pair of BarStyle values and sets their icon
 * contrast through a controller chosen by API level.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class SystemBarsStyler {
    public void applySystemBarStyle(BarStyle barColors, BarStyle navigationBarColors, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
        ValueEquality.setDecorFitsSystemWindows(window, false);
        // The dark flag picks darkColor, otherwise lightColor; each bar is decided independently.
        window.setStatusBarColor(statusBarDark ? barColors.darkColor : barColors.lightColor);
        window.setNavigationBarColor(navigationBarDark ? navigationBarColors.darkColor : navigationBarColors.lightColor);
        int sdkInt = Build.VERSION.SDK_INT;
        // API 35 and up, API 30 to 34, and older versions each get their own controller class.
        SystemBarAppearanceController windowSystemBarController = sdkInt >= 35 ? new WindowSystemBarControllerApi35(window) : sdkInt >= 30 ? new WindowSystemBarControllerApi30(window) : new WindowSystemBarController(window);
        // Icons are set dark exactly when the bar is not dark, so a light bar gets dark icons.
        windowSystemBarController.setStatusBarDarkIcons(!statusBarDark);
        windowSystemBarController.setNavigationBarDarkIcons(!navigationBarDark);
    }

    public void resetWindow(Window window) {
    }
}
