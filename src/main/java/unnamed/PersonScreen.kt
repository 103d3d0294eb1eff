package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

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

/**
 * A tap on one of the person page's audios: [items] become the queue, with the track in front when they lack it, and the
 * track plays on [scope]; [onOpen] then gets its id.
 */
fun moveItemToFront(container: AppContainer, scope: CoroutineScope, onOpen: UnaryFunction, track: Track, items: List<Track>) {
    container.playbackManager.setQueue(track.id, if (items.any { it.id == track.id }) items else listOf(track) + items)
    scope.launch(block = SendRequestBlock(container, track, onOpen, null, 0))
}
