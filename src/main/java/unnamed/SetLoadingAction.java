/*
 * A zero-argument action whose constructor chooses the mode: mode 0 starts playback through
 * RadioAlbumDetailKt and mode 1 through PlaylistScreensKt. When invoked, it reads the Boolean in
 * isLoading. If it is true, shuffle is turned off on the owner's PlaybackManager. If it is false,
 * shuffle is turned on and playback starts from the first item of items.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.State;

import java.util.ArrayList;

public final class SetLoadingAction implements Action {
    public final AppContainer owner;
    public final ArrayList items;
    public final State isLoading;
    public final CoroutineScope scope;
    public final int mode;

    /**
     * Only the argument order tells the two constructors apart: the list first gives mode 0.
     */
    public SetLoadingAction(ArrayList arraylist, AppContainer owner, State state, CoroutineScope coroutinescope) {
        mode = 0;
        items = arraylist;
        this.owner = owner;
        isLoading = state;
        scope = coroutinescope;
        return;
    }

    public SetLoadingAction(AppContainer owner, ArrayList arraylist, State state, CoroutineScope coroutinescope) {
        mode = 1;
        this.owner = owner;
        items = arraylist;
        isLoading = state;
        scope = coroutinescope;
        return;
    }

    @Override
    public final Object invoke() {
        Object obj;
        switch(mode) {
            case 0:
            default:
                boolean flag;
                // In mode 0 an empty list does nothing. With two tracks and isLoading false,
                // shuffle is enabled and the first track plays, with both tracks passed as the
                // list.
                if(!items.isEmpty()) {
                    flag = ((Boolean)isLoading.getValue()).booleanValue();
                    obj = owner.playbackManager;
                    if(flag) {
                        ((PlaybackManager)obj).setShuffle(false);
                    } else {
                        ((PlaybackManager)obj).setShuffle(true);
                        RadioAlbumDetailKt.playTrackFromList(owner, scope, (Track)ListUtils2.first(items), items);
                    }
                }
                return UnitValue.INSTANCE;

            case 1:
                if(((Boolean)isLoading.getValue()).booleanValue()) {
                    owner.playbackManager.setShuffle(false);
                } else {
                    owner.playbackManager.setShuffle(true);
                    PlaylistScreensKt.selectPlaylist(owner, scope, (Track)ListUtils2.first(items), items);
                }
                return UnitValue.INSTANCE;
        }
    }
}
