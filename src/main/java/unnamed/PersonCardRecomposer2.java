/*
 * Holds the arguments of one ArticleDetailScreen call so its recompose scope can call it again
 * with a fresh composer. The changed argument that the scope passes in is not read; the stored
 * flags are used instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/** Replays MagazineScreens.ArticleDetailScreen with the arguments of its last run when its scope recomposes. */
public final class PersonCardRecomposer2 implements BinaryFunction {
    public final AppContainer appContainer;
    public final int articleId;
    public final Action onBack;
    public final ScreenRoute route;
    public final int changedFlags;
    public final int defaultsMask;

    public PersonCardRecomposer2(AppContainer appContainer, int articleId, Action onBack, ScreenRoute route, int changedFlags, int defaultsMask) {
        this.appContainer = appContainer;
        this.articleId = articleId;
        this.onBack = onBack;
        this.route = route;
        this.changedFlags = changedFlags;
        this.defaultsMask = defaultsMask;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The low bit of changedFlags is set before updateChangedFlags, as Compose does on a
        // restart, so the call is treated as forced; defaultsMask keeps which parameters took
        // their defaults.
        MagazineScreens.ArticleDetailScreen(appContainer, articleId, onBack, route, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultsMask);
        return UnitValue.INSTANCE;
    }
}
