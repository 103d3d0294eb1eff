package unnamed;

import androidx.navigation.NavHostController;

/**
 * More of the nav graph's no-argument screen callbacks over the navigator (ElbevexNavContent), by kind: back
 * callbacks pop the screen; the others open the route they name.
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
            // TV home's subscribe, and the TV title's (25) for a user whose TV membership has run out.
            case 1:
            case 25:
                MediaNavigator.navigate(this.navigator, "subscription?scope=tv&adFree=0", null, 6);
                return UnitValue.INSTANCE;
            // TV home's, the profile's, the radio player's (14), the TV title's (24, a guest's play), the person page's
            // (22: a guest's follow, notifications or stats) and the subscription's (10, a guest's buy) log-in.
            case 2:
            case 24:
            case 6:
            case 14:
            case 22:
            case 10:
                MediaNavigator.navigate(this.navigator, "login", null, 6);
                return UnitValue.INSTANCE;
            // The profile's «اشتراک» row (8), the radio player's subscribe request and the radio home drawer's
            // «صفحه اشتراک‌ها» (29): a signed-in user buys the radio plan there.
            case 8:
            case 15:
            case 29:
                MediaNavigator.navigate(this.navigator, "subscription?scope=radio&adFree=0", null, 6);
                return UnitValue.INSTANCE;
            // TV home's menu and radio home's settings: the profile.
            case 0:
            case 28:
                MediaNavigator.navigate(this.navigator, "profile", null, 6);
                return UnitValue.INSTANCE;
            // The playlist hub's new playlist: the edit page of a playlist not saved yet.
            case 17:
                MediaNavigator.navigate(this.navigator, "playlists/new/edit", null, 6);
                return UnitValue.INSTANCE;
            // The profile's playlists section: the playlist hub.
            case 30:
                MediaNavigator.navigate(this.navigator, "playlists", null, 6);
                return UnitValue.INSTANCE;
            // The playlist hub's more: the radio's audio list.
            case 18:
                MediaNavigator.navigate(this.navigator, "radio/list/audios", null, 6);
                return UnitValue.INSTANCE;
            // The radio home drawer's «مجله فرهنگی»: the magazine's news.
            case 27:
                MediaNavigator.navigate(this.navigator, "magazine", null, 6);
                return UnitValue.INSTANCE;
            // The radio home's drawer entry "live" (RadioHomeScreen's last callback): the live broadcast.
            case 26:
                MediaNavigator.navigate(this.navigator, "radio/live", null, 6);
                return UnitValue.INSTANCE;
            // onBack of TV category (5), profile (7), subscription (9), live (11), article (12), radio player (13),
            // playlists (16), watch (19), TV magazine (20), person (21), TV title (23).
            default:
                this.navigator.popBackStack();
                return UnitValue.INSTANCE;
        }
    }
}
