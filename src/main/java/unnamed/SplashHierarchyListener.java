package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.window.SplashScreenView;

/** Waits for the platform's splash view (API 31+) to be added to the decor, reads its insets once, then detaches. */
public final class SplashHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final SplashScreenControllerApi31 controller;
    public final Activity activity;

    public SplashHierarchyListener(SplashScreenControllerApi31 controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        if (child instanceof SplashScreenView) {
            SplashScreenControllerApi31.applyInsets((SplashScreenView) child);
            ((ViewGroup) activity.getWindow().getDecorView()).setOnHierarchyChangeListener(null);
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
    }
}
