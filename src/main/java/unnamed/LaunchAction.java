/*
 * Captures a container, a coroutine scope, a track and a list, and on each invoke hands those same
 * objects to PlaylistScreensKt.selectPlaylist, then returns Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import java.util.ArrayList;

public final class LaunchAction implements Action {
    public final ArrayList items;
    public final Track callback;
    public final AppContainer repository;
    public final CoroutineScope scope;

    public LaunchAction(AppContainer appContainer, CoroutineScope coroutineScope, Track mediaItem2, ArrayList arrayList) {
        this.items = arrayList;
        this.callback = mediaItem2;
        this.repository = appContainer;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        ArrayList arrayList = this.items;
        Track mediaItem2 = this.callback;
        PlaylistScreensKt.selectPlaylist(this.repository, this.scope, mediaItem2, arrayList);
        return UnitValue.INSTANCE;
    }
}
