package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart entry of the playlist hub screen (kind 0): it is called again with the same arguments. The second argument
 * is unused.
 */
public final class PlaylistHubScreenUpdater implements BinaryFunction {
    public final AppContainer container;
    public final Action onBack;
    public final UnaryFunction onOpen;
    public final Action onCreate;
    public final Action onMore;
    public final int changedFlags;
    public final int kind;

    public PlaylistHubScreenUpdater(AppContainer container, Action onBack, UnaryFunction onOpen, Action onCreate, Action onMore, int changedFlags, int kind) {
        this.container = container;
        this.onBack = onBack;
        this.onOpen = onOpen;
        this.onCreate = onCreate;
        this.onMore = onMore;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Bit 0 is set on the saved flags, so the restarted call is forced to recompose.
        PlaylistScreensKt.PlaylistHubScreen(this.container, this.onBack, this.onOpen, this.onCreate, this.onMore,
                (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return UnitValue.INSTANCE;
    }
}
