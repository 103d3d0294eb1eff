package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The person (maddah/speaker) page, route radio/person/{displayId}: the radio theme around ScreenLambda2's person
 * content (mode 0), which loads the person and lays out the hero, stats, rails, albums and assemblies.
 */
@Composable
fun PersonScreen(
    displayId: Int,
    container: AppContainer,
    onBack: () -> Unit,
    onShare: () -> Unit,
    onPlay: (Any?) -> Unit,
    onSelect: (Any?) -> Unit,
    onRetry: (Any?) -> Unit,
    onTitle: (Any?) -> Unit,
    onOpen: (Any?, Any?) -> Unit
) {
    AppTheme(ScreenRoute.Radio) {
        ScreenLambda2(displayId, container, onBack, onShare, onPlay, onOpen, onSelect, onRetry, onTitle)(currentComposer, 0)
    }
}
