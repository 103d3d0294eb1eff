/*
 * Composable entry point for the playlist edit screen. It folds the three parameters into a dirty
 * mask and skips the body when none changed and skipping is allowed. Otherwise it renders a
 * remembered CardContentLambda over playlistId, container and onBack inside AppTheme. The restart
 * scope gets a RestartGroupLambda that reruns it with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

public abstract class PlaylistEditScreenKt {
    public static final void PlaylistEditScreen(AppContainer container, String playlistId, Action onBack, Composer composer, int changed) {
        Composer startedComposer = composer.startRestartGroup(-722926775);
        // Work out which parameters changed since the last composition.
        int dirty;
        // Each parameter's state bits become 4, 32 or 256 when changed and 2, 16 or 128 when not;
        // the 8 bit selects identity comparison for container.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? startedComposer.changed(container) : startedComposer.changedInstance(container)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startedComposer.changed(playlistId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= startedComposer.changedInstance(onBack) ? 256 : 128;
        }
        // If all three are unchanged, dirty holds 2|16|128 = 146 with the 1 bit clear, so the mask
        // check passes.
        if ((dirty & 0x93) == 146 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-722926775, dirty, -1,
                        "com.elbevex.app.ui.playlist.PlaylistEditScreen (PlaylistEditScreen.kt:52)");
            }
            ComposableLambda lambda = ComposableLambdaKt.rememberComposableLambda(1155595532, true, new CardContentLambda(playlistId, container, onBack, 2),
                    startedComposer, 54);
            ThemeLocalsKt.AppTheme(ScreenRoute.Radio, (Function2) lambda, startedComposer, 54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            // It receives the caller's changed, not dirty.
            scope.updateScope(new RestartGroupLambda(container, playlistId, onBack, changed, 3));
        }
    }
}
