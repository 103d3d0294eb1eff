package unnamed;

import android.view.Window;
import android.view.WindowManager;

/** API 28 and 29: the window also lays out into the display cutout on the short edges. */
public class SystemBarsStylerApi28 extends SystemBarsStyler {
    @Override
    public void resetWindow(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
