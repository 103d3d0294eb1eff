package unnamed;

import androidx.navigation.NavHostController;

/**
 * The nav graph's no-argument screen callbacks over the navigator (ElbevexNavContent), by kind. Back and
 * finish callbacks pop the screen; the others open the route they name.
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
            // onBack of search (2), playlist (3, and its last action 4 beside its edit), campaign (5), assembly (7), login (8), person media (10),
            // TV collection (11), album (12), magazine (14), TV article (15), wallpaper (17), reels (20),
            // video (22, and its leading top-bar action 23), actor (26), playlist edit (27), list (28), story (29);
            // login finished (9).
            case 2:
            case 3:
            case 4:
            case 5:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 14:
            case 15:
            case 17:
            case 20:
            case 22:
            case 23:
            case 26:
            case 27:
            case 28:
            case 29:
            default:
                this.navigator.popBackStack();
                return UnitValue.INSTANCE;
            // Radio home's search and profile.
            case 0:
                MediaNavigator.navigate(this.navigator, "radio/search?q=", null, 6);
                return UnitValue.INSTANCE;
            case 1:
                MediaNavigator.navigate(this.navigator, "profile", null, 6);
                return UnitValue.INSTANCE;
            // The campaign's, the wallpaper's (18), the reels' and the video's log-in requests.
            case 6:
            case 18:
            case 21:
            case 24:
                MediaNavigator.navigate(this.navigator, "login", null, 6);
                return UnitValue.INSTANCE;
            // The video's and the wallpaper's (19) subscribe request.
            case 19:
            case 25:
                MediaNavigator.navigate(this.navigator, "subscription?scope=radio&adFree=0", null, 6);
                return UnitValue.INSTANCE;
            // The album's list: the radio list of its kind.
            case 13:
                MediaNavigator.navigate(this.navigator, "radio/list/" + ("audiobooks".equals(MediaNavigator.currentArg(this.navigator, "path")) ? "audiobooks" : "audios"), null, 6);
                return UnitValue.INSTANCE;
        }
    }
}
