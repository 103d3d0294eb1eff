package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.background
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** Whether the queue holds an item after the current one (read when the screen composes). */
val PlaybackManager.hasNext: StateFlow<Boolean>
    get() = MutableStateFlow(adjacentItems.second != null)

/** The mini player's actions on the container's player: 6 pause, 7 resume, 8 next, 9 previous, other codes stop. */
class ContainerAction(private val container: AppContainer, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val player = container.player
        when (kind) {
            6 -> player.pausePlayback()
            7 -> player.resumePlayback()
            8 -> player.skip(1)
            9 -> player.rewindOrPrevious()
            else -> player.stopPlayback()
        }
    }
}

/** Hands the item to the callback (kind 1: the mini player opens the playing item). */
class ItemCallback(private val onItem: (Any?) -> Unit, private val item: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() = onItem(item)
}

/** Sets the state to false (kind 29: the detail sheet is dismissed). */
class StateAction(private val kind: Int, private val shown: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        shown.value = false
    }
}

/** Closes the sheet, then runs the page's action (kind 2). */
class StateCallbackAction(private val action: () -> Unit, private val shown: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        shown.value = false
        action()
    }
}

/** Closes the review dialog (kind 0). */
class StateDismissAction(private val kind: Int, private val shown: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        shown.value = false
    }
}

/**
 * The review dialog's send: closes the dialog; with no signed-in user it runs the page's action instead, otherwise
 * the text goes to the title's comments (CallbackCase's comment post; the comment call takes no score).
 */
class ReviewSubmitAction(
    private val action: () -> Unit,
    private val comments: LayoutInfo,
    private val shown: MutableState<Boolean>,
    private val user: State<*>,
) : (Int, String) -> Unit {
    override fun invoke(score: Int, text: String) {
        shown.value = false
        if (user.value == null) action() else CallbackCase(comments, Action { action() }, 21).invoke(text)
    }
}

/** The bar over a screen while something plays: cover, name, artists, progress and the player buttons. */
@Composable
fun MiniPlayer(
    name: String?,
    artists: String?,
    coverUrl: String?,
    isPlaying: Boolean,
    position: Long,
    duration: Long,
    isBuffering: Any?,
    hasNext: Boolean,
    onPause: () -> Unit,
    onResume: () -> Unit,
    onNext: () -> Unit,
    onPrevious: () -> Unit,
    onStop: () -> Unit,
    onOpen: () -> Unit,
) {
    val colors = LocalAppColors.current
    Column(Modifier.fillMaxWidth().background(colors.surface).clickable(onClick = onOpen)) {
        if (duration > 0) {
            LinearProgressIndicator(progress = { position.toFloat() / duration }, modifier = Modifier.fillMaxWidth())
        }
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            CachedAsyncImage(coverUrl, null, Modifier.size(44.dp), ContentScale.Crop)
            Column(Modifier.weight(1f).padding(horizontal = 8.dp)) {
                Text(name ?: "", color = colors.content, fontSize = 13.sp, maxLines = 1)
                Text(artists ?: "", color = colors.contentSecondary, fontSize = 11.sp, maxLines = 1)
            }
            IconButton(onClick = onPrevious) { Icon(Icons.Default.SkipPrevious, null, tint = colors.content) }
            if (isBuffering == true) {
                CircularProgressIndicator(Modifier.size(24.dp), color = colors.accent)
            } else {
                IconButton(onClick = if (isPlaying) onPause else onResume) {
                    Icon(if (isPlaying) Icons.Default.Pause else Icons.Default.PlayArrow, null, tint = colors.accent)
                }
            }
            IconButton(onClick = onNext, enabled = hasNext) { Icon(Icons.Default.SkipNext, null, tint = colors.content) }
            IconButton(onClick = onStop) { Icon(Icons.Default.Close, null, tint = colors.content) }
        }
    }
}

/** The radio category page (ScreenLambda2 mode 1): the bar with back and share over the category's title. */
object CategoryScreen {
    @Suppress("UNCHECKED_CAST")
    fun render(
        title: String, container: AppContainer, onBack: () -> Unit, onShare: () -> Unit, onRefresh: () -> Unit,
        onPlay: (Any?) -> Unit, onOpen: (Any?) -> Unit, onSelect: (Any?) -> Unit, composer: Composer, changed: Int,
    ) {
        val content: @Composable () -> Unit = { TitleBar(title, onBack, onShare) }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

/** The radio collection page (ScreenLambda2 mode 2): the bar with back over the collection's name. */
object CollectionScreen {
    @Suppress("UNCHECKED_CAST")
    fun render(
        container: AppContainer, name: String, onBack: () -> Unit, onPlay: (Any?) -> Unit, onOpen: (Any?) -> Unit,
        onSelect: (Any?) -> Unit, onTitle: (Any?) -> Unit, onItem: (Any?) -> Unit, composer: Composer, changed: Int,
    ) {
        val content: @Composable () -> Unit = { TitleBar(name, onBack, null) }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

@Composable
private fun TitleBar(title: String, onBack: () -> Unit, onShare: (() -> Unit)?) {
    val colors = LocalAppColors.current
    Row(Modifier.fillMaxWidth().background(colors.background).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) { Icon(Icons.Default.ArrowBack, null, tint = colors.content) }
        Text(title, color = colors.content, fontSize = 16.sp, modifier = Modifier.weight(1f))
        if (onShare != null) IconButton(onClick = onShare) { Icon(Icons.Default.Share, null, tint = colors.content) }
    }
}

/** Opens or closes a sliding panel: the state flips at once and the animatable runs to 1 (open) or 0 in the scope. */
object PanelAnimator {
    @JvmStatic
    fun setExpanded(scope: CoroutineScope, expanded: MutableState<Boolean>, progress: androidx.compose.animation.core.Animatable<Float, *>, value: Boolean) {
        expanded.value = value
        scope.launch { progress.animateTo(if (value) 1f else 0f) }
    }
}
