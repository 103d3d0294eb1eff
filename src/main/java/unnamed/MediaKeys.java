package unnamed;

import android.view.View;

import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

/** The saved-state registry owner a view or one of its parents carries (androidx.savedstate's view-tree look-up). */
public final class MediaKeys {
    public static SavedStateRegistryOwner findSavedStateRegistryOwner(View view) {
        return ViewTreeSavedStateRegistryOwner.get(view);
    }

    /** The media id a track's matching video or audio is looked up by: its media id, else its own id. */
    public static String forTrack(Track track) {
        return track.mediaId != null ? track.mediaId : track.id;
    }

    /** A track's public link, the one its deep link opens: .../video/{id} for a video, .../audio/{id} otherwise. */
    public static String shareUrl(Track track) {
        return ("VIDEO".equals(track.type) ? "https://radio.media.example/video/" : "https://radio.media.example/audio/") + track.id;
    }
}
