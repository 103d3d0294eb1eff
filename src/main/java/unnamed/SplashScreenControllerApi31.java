/*
 * The splash screen controller for API 31 and later. applySplashTheme switches the activity to the
 * theme named by postSplashScreenTheme and watches the decor view for the platform splash view,
 * whose insets the hierarchy listener reads once. attachPreDraw installs a pre-draw listener that
 * holds back drawing of the content view while the provider's keep-on-screen condition holds.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;
import android.window.SplashScreenView;

import com.elbevex.app.MainActivity;
import com.elbevex.app.R;

public final class SplashScreenControllerApi31 extends SplashScreenController {

    /**
     * The listener installed by the latest attachPreDraw, kept so that a later call can remove it
     * first.
     */
    public SplashPreDrawListener preDrawListener;
    public final SplashHierarchyListener hierarchyListener;

    public SplashScreenControllerApi31(MainActivity activity) {
        super(activity);
        hierarchyListener = new SplashHierarchyListener(this, activity);
    }

    public static void applyInsets(SplashScreenView splashScreenView) {
        splashScreenView.getClass();
        WindowInsets windowInsets = new WindowInsets.Builder().build();
        windowInsets.getClass();
        // Lets the root view compute system window insets against an unbounded rect.
        Rect rect = new Rect(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
        if (windowInsets == splashScreenView.getRootView().computeSystemWindowInsets(windowInsets, rect)) {
            rect.isEmpty();
        }
    }

    @Override
    public final void attachPreDraw(SplashViewProvider splashScreenViewProvider) {
        this.viewProvider = splashScreenViewProvider;
        MainActivity activity = (MainActivity) super.activity;
        View contentView = activity.findViewById(android.R.id.content);
        ViewTreeObserver viewTreeObserver = contentView.getViewTreeObserver();
        // Removing the old listener keeps repeated attaches from stacking listeners; a dead
        // observer is skipped because removing from it throws.
        if (this.preDrawListener != null && viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(this.preDrawListener);
        }
        this.preDrawListener = new SplashPreDrawListener(this, contentView, 1);
        viewTreeObserver.addOnPreDrawListener(this.preDrawListener);
    }

    @Override
    public final void applySplashTheme() {
        MainActivity activity = (MainActivity) super.activity;
        Resources.Theme theme = activity.getTheme();
        theme.getClass();
        TypedValue typedValue = new TypedValue();
        boolean resolve = theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true);
        int themeRes = typedValue.resourceId;
        // The theme changes only when the attribute resolves to a real resource id; otherwise the
        // current theme stays.
        if (resolve && themeRes != 0) {
            activity.setTheme(themeRes);
        }

        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();

        // The listener removes itself once a SplashScreenView is added, so it runs only once.
        decorView.setOnHierarchyChangeListener(this.hierarchyListener);
    }
}
