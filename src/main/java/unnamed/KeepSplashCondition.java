package unnamed;

import com.elbevex.app.MainActivity;

/** Keeps the splash up until MainActivity clears keepSplashVisible (when the preload is done). */
public final class KeepSplashCondition implements SplashViewProvider {
    public final MainActivity activity;

    /** kind is the case MainActivity names (9); this condition is the only one. */
    public KeepSplashCondition(MainActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public boolean shouldKeepOnScreen() {
        return activity.keepSplashVisible;
    }
}
