package unnamed;

import android.net.Uri;
import androidx.navigation.NavHostController;

/**
 * The TV title's watch callback (ElbevexNavContent, kind 6): plays a link (TvLink) of the shown title (its kind and
 * display id) on the watch route, with the given title's name and cover; the play button and the episode rows hand it.
 */
public final class FilmographyPosterUpdater implements BinaryFunction {
    public final int displayId;
    public final int kind;
    public final NavHostController navigator;
    public final String titleKind;

    public FilmographyPosterUpdater(int displayId, int kind, NavHostController navigator, String titleKind) {
        this.displayId = displayId;
        this.kind = kind;
        this.navigator = navigator;
        this.titleKind = titleKind;
    }

    @Override
    public Object invoke(Object url, Object title) {
        TvTitle shown = (TvTitle) title;
        String name = shown.faName != null ? shown.faName : shown.enName;
        String cover = shown.coverImage != null ? shown.coverImage : "";
        MediaNavigator.navigate(this.navigator, "tv/watch?url=" + Uri.encode(((TvLink) url).url) + "&title=" + Uri.encode(name != null ? name : "")
                + "&kind=" + this.titleKind + "&displayId=" + this.displayId + "&cover=" + Uri.encode(cover), null, 6);
        return UnitValue.INSTANCE;
    }
}
