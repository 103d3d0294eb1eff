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
}
