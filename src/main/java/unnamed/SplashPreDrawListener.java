package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Cancels each draw of the content while the controller's keep-on-screen condition holds, then removes itself.
 * kind is 1 from the API 31 controller and 0 from the older one; with no exit animation both do the same.
 */
public final class SplashPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final SplashScreenController controller;
    public final View contentView;

    public SplashPreDrawListener(SplashScreenController controller, View contentView, int kind) {
        this.controller = controller;
        this.contentView = contentView;
    }

    @Override
    public boolean onPreDraw() {
        if (controller.viewProvider.shouldKeepOnScreen()) {
            return false;
        }
        contentView.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
