package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart entry of the playlist detail screen: it is called again with the same arguments. The second argument is
 * unused.
 */
public final class ActorHeroHeaderUpdater implements BinaryFunction {
    public final AppContainer container;
    public final String playlistId;
    public final Action onBack;
    public final UnaryFunction onOpen;
    public final Action onPlay;
    public final Action onMore;
    public final int changedFlags;

    public ActorHeroHeaderUpdater(AppContainer container, String playlistId, Action onBack, UnaryFunction onOpen, Action onPlay, Action onMore, int changedFlags) {
        this.container = container;
        this.playlistId = playlistId;
        this.onBack = onBack;
        this.onOpen = onOpen;
        this.onPlay = onPlay;
        this.onMore = onMore;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Bit 0 is set on the saved flags, so the restarted call is forced to recompose.
        PlaylistScreensKt.PlaylistDetailScreen(this.container, this.playlistId, this.onBack, this.onOpen, this.onPlay, this.onMore,
                (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return UnitValue.INSTANCE;
    }
}
