package unnamed

import android.app.Activity
import android.view.WindowManager
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** The watch screen's PlayerProgressTask as a LaunchedEffect body: the title's servers and subtitles, or the position reports. */
class WatchScreenEffect private constructor(private val task: PlayerProgressTask, private val reports: Boolean) : suspend (CoroutineScope) -> Unit {
    constructor(container: AppContainer, titleId: Int, type: String, servers: MutableState<*>, subtitles: MutableState<*>, completion: Continuation<*>?) :
        this(PlayerProgressTask(titleId, type, container, null, null, servers, subtitles), false)

    constructor(player: ExoPlayer, store: PlaybackRepository, titleId: Int, type: String, title: String, subtitle: String, completion: Continuation<*>?) :
        this(PlayerProgressTask(titleId, type, null, player, store, title, subtitle), true)

    override suspend fun invoke(scope: CoroutineScope) = if (reports) task.reportProgress() else task.refreshState()
}

/** Hides the system bars while the video plays full screen. */
fun ActivityEffect(activity: Activity?, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    activity?.window?.let { WindowCompat.getInsetsController(it, it.decorView).hide(WindowInsetsCompat.Type.systemBars()) }
}

/** Keeps the screen on while the watch screen is shown; on leaving, the flag is cleared and the system bars come back. */
fun ActivityCallback(activity: Activity?, kind: Int): DisposableEffectScope.() -> DisposableEffectResult = {
    activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    onDispose {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        activity?.window?.let { WindowCompat.getInsetsController(it, it.decorView).show(WindowInsetsCompat.Type.systemBars()) }
    }
}

/** Mirrors the player's playing and buffering state; on leaving, the listener is removed and the player released. */
fun PlayerListenerEffect(
    player: ExoPlayer,
    isPlaying: MutableState<Boolean>,
    isBuffering: MutableState<Boolean>,
    selectedSubtitle: MutableState<Any?>,
    tracks: MutableState<*>,
    kind: Int,
): DisposableEffectScope.() -> DisposableEffectResult = {
    val listener = object : Player.Listener {
        override fun onIsPlayingChanged(playing: Boolean) { isPlaying.value = playing }
        override fun onPlaybackStateChanged(state: Int) { isBuffering.value = state == Player.STATE_BUFFERING }
    }
    player.addListener(listener)
    onDispose {
        player.removeListener(listener)
        player.release()
    }
}

/** Polls the position and duration for the seek bar twice a second; an unknown duration counts as 0. */
fun PlayerProgressEffect(player: ExoPlayer, position: MutableState<Long>, duration: MutableState<Long>, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    while (true) {
        position.value = player.currentPosition
        duration.value = player.duration.takeIf { it > 0L } ?: 0L
        delay(500)
    }
}

/** Hides the controls three seconds after they show while the video plays. */
fun ControlsEffect(visible: MutableState<Boolean>, isPlaying: MutableState<Boolean>, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    if (visible.value && isPlaying.value) {
        delay(3000)
        visible.value = false
    }
}
