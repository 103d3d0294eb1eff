package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import com.elbevex.app.R;

/**
 * Splash handling below API 31, where the splash is the launch theme's window background: install switches to the
 * post-splash theme, and the keep-on-screen condition holds back the first draw of the content.
 */
public class SplashScreenController {
    public final Activity activity;
    public SplashViewProvider viewProvider;

    public SplashScreenController(Activity activity) {
        this.activity = activity;
    }

    public final void install() {
        applySplashTheme();
    }

    public final void setKeepOnScreenCondition(SplashViewProvider condition) {
        attachPreDraw(condition);
    }

    public void applySplashTheme() {
        Resources.Theme theme = activity.getTheme();
        TypedValue typedValue = new TypedValue();
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true) && typedValue.resourceId != 0) {
            activity.setTheme(typedValue.resourceId);
        }
    }

    public void attachPreDraw(SplashViewProvider condition) {
        this.viewProvider = condition;
        View contentView = activity.findViewById(android.R.id.content);
        contentView.getViewTreeObserver().addOnPreDrawListener(new SplashPreDrawListener(this, contentView, 0));
    }
}
