package unnamed;

import androidx.navigation.NavHostController;

/** The nav graph's one-argument screen callbacks that PathRouteHandler's kinds don't cover, by kind. */
public final class NavValueFactory implements UnaryFunction {
    public final NavHostController navigator;
    public final int kind;

    public NavValueFactory(NavHostController navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            // An assembly's person, the list's person (13).
            case 3:
            case 13:
                RouteNavigation.navigateToId("radio/person/", (Integer) value, this.navigator, null, 6);
                return UnitValue.INSTANCE;
            case 7:
                // A radio magazine article.
                RouteNavigation.navigateToId("magazine/", (Integer) value, this.navigator, null, 6);
                return UnitValue.INSTANCE;
            // Videos: search's person tab (1), the person media's page (5), the reels' item (9), the list's video (15).
            case 1:
            case 5:
            case 9:
            case 15:
                MediaNavigator.navigate(this.navigator, "radio/video/" + trackId(value), null, 6);
                return UnitValue.INSTANCE;
            // The video's next or previous track takes its place.
            case 10:
                MediaNavigator.replace(this.navigator, "radio/video/" + trackId(value));
                return UnitValue.INSTANCE;
            // Timed comments go with the video's position: switching them on pauses the playback, off resumes it.
            case 11:
                if ((Boolean) value) {
                    MediaNavigator.container(this.navigator).playbackManager.pausePlayback();
                } else {
                    MediaNavigator.container(this.navigator).playbackManager.resumePlayback();
                }
                return UnitValue.INSTANCE;
            // A comment's second.
            case 12:
                MediaNavigator.container(this.navigator).playbackManager.seekTo(((Integer) value) * 1000L);
                return UnitValue.INSTANCE;
            // The list's cards, in LazyGridBuilder's order: assembly (16), audiobook (17), album (18), wallpaper (19).
            case 16:
                MediaNavigator.navigate(this.navigator, "radio/assembly/" + value, null, 6);
                return UnitValue.INSTANCE;
            case 17:
                MediaNavigator.navigate(this.navigator, "radio/album/audiobooks/" + value, null, 6);
                return UnitValue.INSTANCE;
            case 18:
                MediaNavigator.navigate(this.navigator, "radio/album/rplaylist/" + value, null, 6);
                return UnitValue.INSTANCE;
            case 19:
                MediaNavigator.navigate(this.navigator, "radio/wallpaper/" + value, null, 6);
                return UnitValue.INSTANCE;
            // Tracks play in the radio player: search's artist tab (0), a playlist's track (2), the person media's
            // item (4), an album's track (6), the list's audio (14).
            default:
                MediaNavigator.navigate(this.navigator, "radio/player/" + trackId(value), null, 6);
                return UnitValue.INSTANCE;
        }
    }

    /** A track's id, or the id itself. */
    private static String trackId(Object value) {
        return value instanceof Track ? ((Track) value).id : String.valueOf(value);
    }
}
