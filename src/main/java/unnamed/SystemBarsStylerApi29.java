package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

/**
 * API 29: the bars stay transparent and the system keeps the navigation bar readable itself (contrast enforced),
 * as androidx.activity does for automatic bar styles; the icons still follow the theme.
 */
public class SystemBarsStylerApi29 extends SystemBarsStylerApi28 {
    @Override
    public void applySystemBarStyle(BarStyle barColors, BarStyle navigationBarColors, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
        super.applySystemBarStyle(barColors, navigationBarColors, window, view, statusBarDark, navigationBarDark);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(true);
    }
}
