package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The reels screen, route radio/reels?startId=: the radio theme around ScreenComposable's reels content (kind 1).
 * Without a startId the pager opens at its first reel, as for an unknown one.
 */
@Composable
fun MagicReelsScreen(container: AppContainer, startId: String?, onClose: () -> Unit, onRequireLogin: () -> Unit) {
    AppTheme(ScreenRoute.Radio) {
        ScreenComposable(container, startId ?: "", onClose, onRequireLogin)(currentComposer, 0)
    }
}
