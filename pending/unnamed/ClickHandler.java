package unnamed;

import androidx.navigation.NavHostController;

/**
 * More of the nav graph's no-argument screen callbacks over the navigator (ElbevexNavContent), by kind: back
 * callbacks pop the screen; TV home's subscribe and the log-in callbacks open those screens.
 */
public final class ClickHandler implements Action {
    public final NavHostController navigator;
    public final int kind;

    public ClickHandler(NavHostController navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 1:
                MediaNavigator.navigate(this.navigator, "subscription?scope=tv&adFree=0", null, 6);
                return UnitValue.INSTANCE;
            // TV home's and the profile's log-in.
            case 2:
            case 6:
                MediaNavigator.navigate(this.navigator, "login", null, 6);
                return UnitValue.INSTANCE;
            // onBack of TV category (5), profile (7), subscription (9), live (11), article (12), playlists (16), watch (19),
            // TV magazine (20), person (21), TV title (23).
            case 5:
            case 7:
            case 9:
            case 11:
            case 12:
            case 16:
            case 19:
            case 20:
            case 21:
            case 23:
                this.navigator.popBackStack();
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("nav click " + this.kind + " is not written yet");
        }
    }
}
