package unnamed;

import androidx.navigation.NavHostController;

/**
 * The nav graph's no-argument screen callbacks over the navigator (ElbevexNavContent), by kind. Back and
 * finish callbacks pop the screen.
 */
public final class NavActionFactory implements Action {
    public final NavHostController navigator;
    public final int kind;

    public NavActionFactory(NavHostController navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            // onBack of search (2), playlist (3), login (8), person media (10), TV collection (11), album (12),
            // magazine (14), TV article (15), wallpaper (17), video (22), actor (26), playlist edit (27), list (28);
            // login finished (9).
            case 2:
            case 3:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 14:
            case 15:
            case 17:
            case 22:
            case 26:
            case 27:
            case 28:
                this.navigator.popBackStack();
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("nav action " + this.kind + " is not written yet");
        }
    }
}
