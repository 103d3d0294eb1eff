/*
 * Two Compose screens, an article detail and a magazine list, each wrapping a content lambda in
 * AppTheme.ThemedContent for a route. Both record in a bitmask which arguments changed and skip
 * the body when nothing changed and the composer allows skipping. Otherwise they build a
 * remembered content lambda and theme it. Afterwards each hands the restart scope an object
 * holding the same arguments and masks, so the screen can be called again on recomposition. The
 * route defaults to ScreenRoute.Radio when defaultsMask has its 8 bit set.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class MagazineScreens {

    public static final void ArticleDetailScreen(
            AppContainer appContainer,
            int articleId,
            Action onBack,
            ScreenRoute currentRoute,
            Composer composer,
            int changed,
            int defaultsMask) {
        Composer local = composer.startRestartGroup(442491407);

        // Each argument owns a slot in the mask: appContainer 2/4, articleId 16/32, onBack 128/256
        // and currentRoute 1024/2048. A slot the caller already filled is kept. Otherwise the
        // composer is asked, and the higher value is added for a change and the lower one for
        // none.
        int state = changed;
        if ((changed & 6) == 0) {
            // The 8 bit of changed chooses changedInstance over changed for the container.
            boolean changedContainer = (changed & 8) == 0
                    ? local.changed(appContainer)
                    : local.changedInstance(appContainer);
            state |= changedContainer ? 4 : 2;
        }

        if ((changed & 48) == 0) {
            state |= local.changed(articleId) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            state |= local.changedInstance(onBack) ? 256 : 128;
        }

        // A defaulted route sets both of its slot bits, 1024 and 2048, so that slot never blocks
        // skipping.
        if ((defaultsMask & 8) != 0) {
            state |= 3072;
        } else if ((changed & 3072) == 0) {
            // The route is compared by ordinal, with -1 standing for null.
            int routeOrdinal = currentRoute == null ? -1 : currentRoute.ordinal();
            state |= local.changed(routeOrdinal) ? 2048 : 1024;
        }

        // 1171 keeps the 1 bit plus the lower bit of each slot, and equality with 1170 needs every
        // lower bit set and the 1 bit clear. Example: a new articleId adds 32 instead of 16, the
        // masked value drops to 1154, and the body runs.
        if ((state & 1171) == 1170 && local.getSkipping()) {
            local.skipToGroupEnd();
        } else {
            ScreenRoute effectiveRoute = (defaultsMask & 8) != 0
                    ? ScreenRoute.Radio
                    : currentRoute;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        442491407,
                        state,
                        -1,
                        "com.elbevex.app.ui.magazine.ArticleDetailScreen (MagazineScreens.kt:286)");
            }

            // The content lambda is remembered under a fixed key and captures the resolved route,
            // the id, the container and the back callback.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(
                    594503890,
                    true,
                    new ComposableWrapper(effectiveRoute, articleId, appContainer, onBack),
                    local,
                    54);

            // (state >> 9 & 14) moves the route slot from 1024/2048 down to 2/4, the first
            // parameter slot of ThemedContent; 48 fills the second slot, which holds the content
            // lambda.
            AppTheme.ThemedContent(effectiveRoute, (kotlin.jvm.functions.Function2) content, local, (state >> 9 & 14) | 48);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // The updater below therefore receives the resolved route rather than the original
            // argument whenever the body ran.
            currentRoute = effectiveRoute;
        }

        ScopeUpdateScope scope = local.endRestartGroup();
        if (scope != null) {
            scope.updateScope(
                    new PersonCardRecomposer2(
                            appContainer,
                            articleId,
                            onBack,
                            currentRoute,
                            changed,
                            defaultsMask));
        }
    }

    /**
     * Follows the same pattern as ArticleDetailScreen, with onBack in the second slot and
     * onArticleSelected in the third; both callbacks are compared by instance.
     */
    public static final void MagazineListScreen(
            AppContainer appContainer,
            Action onBack,
            UnaryFunction onArticleSelected,
            ScreenRoute currentRoute,
            Composer composer,
            int changed,
            int defaultsMask) {
        Composer local = composer.startRestartGroup(-626403630);

        int state = changed;
        if ((changed & 6) == 0) {
            boolean changedContainer = (changed & 8) == 0
                    ? local.changed(appContainer)
                    : local.changedInstance(appContainer);
            state |= changedContainer ? 4 : 2;
        }

        if ((changed & 48) == 0) {
            state |= local.changedInstance(onBack) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            state |= local.changedInstance(onArticleSelected) ? 256 : 128;
        }

        if ((defaultsMask & 8) != 0) {
            state |= 3072;
        } else if ((changed & 3072) == 0) {
            int routeOrdinal = currentRoute == null ? -1 : currentRoute.ordinal();
            state |= local.changed(routeOrdinal) ? 2048 : 1024;
        }

        // Set before the skip check, so the updater gets the original route when the body is
        // skipped and the resolved one when it runs.
        ScreenRoute effectiveRoute = currentRoute;
        if ((state & 1171) == 1170 && local.getSkipping()) {
            local.skipToGroupEnd();
        } else {
            effectiveRoute = (defaultsMask & 8) != 0
                    ? ScreenRoute.Radio
                    : currentRoute;

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -626403630,
                        state,
                        -1,
                        "com.elbevex.app.ui.magazine.MagazineListScreen (MagazineScreens.kt:77)");
            }

            // The trailing 0 passed to ScreenComposable is fixed for this screen.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(
                    421466607,
                    true,
                    new ScreenComposable(
                            effectiveRoute,
                            appContainer,
                            onBack,
                            onArticleSelected,
                            0),
                    local,
                    54);

            AppTheme.ThemedContent(effectiveRoute, (kotlin.jvm.functions.Function2) content, local, (state >> 9 & 14) | 48);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        ScopeUpdateScope scope = local.endRestartGroup();
        if (scope != null) {
            scope.updateScope(
                    new ComposableLambdaDispatch(
                            appContainer,
                            onBack,
                            onArticleSelected,
                            effectiveRoute,
                            changed,
                            defaultsMask));
        }
    }
}
