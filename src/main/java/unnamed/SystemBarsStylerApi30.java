package unnamed;

import android.view.Window;
import android.view.WindowManager;

/** API 30 and up: the window lays out into the display cutout on every edge. */
public class SystemBarsStylerApi30 extends SystemBarsStylerApi29 {
    @Override
    public void resetWindow(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
