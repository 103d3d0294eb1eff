/*
 * Backs two composables with one Function2 whose invoke takes a Composer and changed flags, the
 * calling shape of a compiled composable lambda. The private constructor stores every field
 * untyped. The Int-first constructor builds variant 1 and the AppContainer-first one builds
 * variant 0, and body casts the fields back for each variant. The watch variant keeps its playback
 * state in remembered MutableStates, builds one ExoPlayer, and hands both to effect and callback
 * objects keyed by url, track list, content id or player. It then draws the player view with a
 * buffering spinner and a fading overlay, and the top-level function maps navigation arguments
 * onto that variant.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope

/**
 * Composable content shared by two screens: variant 0 re-renders the main TV screen,
 * variant 1 renders the TV watch screen with its player.
 */
@Suppress("UNCHECKED_CAST")
class VideoPlayerContent private constructor(
    @JvmField val variant: Int,
    @JvmField val code: Int,
    @JvmField val label: Any?,
    @JvmField val app: AppContainer,
    @JvmField val repository: Any?,
    @JvmField val title: Any?,
    @JvmField val subtitle: Any?,
    @JvmField val url: Any?,
    @JvmField val action: Function0<*>
) : Function2<Any?, Any?, Any?> {

    /**
     * This is the watch variant. code is the content id, label becomes mediaLabel for the effects,
     * and a null repository turns off the store effect.
     */
    constructor(
        code: Int,
        label: String,
        app: AppContainer,
        repository: PlaybackRepository?,
        title: String,
        subtitle: String,
        url: String,
        action: Function0<*>
    ) : this(1, code, label, app, repository, title, subtitle, url, action)

    /**
     * This is the main-screen variant. Its callbacks sit in fields named for watch data, so body
     * must cast each one back in the order TvMainScreen takes them.
     */
    constructor(
        app: AppContainer,
        action: Function0<*>,
        label: Function0<*>,
        title: Function1<*, *>,
        subtitle: Function1<*, *>,
        repository: Function0<*>,
        url: Function1<*, *>,
        code: Int
    ) : this(0, code, label, app, repository, title, subtitle, url, action)

    /**
     * invoke casts this lambda to (Composer, Int) -> Any?, which relies on the compiled form of a
     * parameterless composable lambda.
     */
    private val body: @Composable () -> Unit = {
        when (variant) {
            0 -> TvMainScreen(
                app,
                action as () -> Unit,
                label as () -> Unit,
                title as (Any?) -> Unit,
                subtitle as (Any?) -> Unit,
                repository as () -> Unit,
                url as (Any?) -> Unit
            )
            else -> WatchScreen()
        }
    }

    // Called as a compiled composable lambda: (composer, changed flags).
    override fun invoke(p0: Any?, p1: Any?): Any? {
        val composer = p0 as Composer
        val changed = p1 as Int
        val flags = when (variant) {
            // Variant 0 ignores the incoming flags and uses code with its lowest bit set, passed
            // through updateChangedFlags. Variant 1 forwards the caller's flags, such as the 0 the
            // top-level function sends.
            0 -> updateChangedFlags(code or 1)
            else -> changed
        }
        (body as (Composer, Int) -> Any?).invoke(composer, flags)
        return Unit
    }

    @Composable
    private fun WatchScreen() {
        // Only the Int-first constructor builds variant 1, and it types these fields as String or
        // PlaybackRepository?, so these casts hold.
        val mediaLabel = label as String
        val store = repository as PlaybackRepository?
        val mediaTitle = title as String
        val mediaSubtitle = subtitle as String
        val streamUrl = url as String
        val context = LocalContext.current
        // This is null when the context is not an Activity; the activity-keyed effects receive
        // that null as it is.
        val activity = context as? Activity
        val colors = LocalAppColors.current

        val menuOpen = remember { mutableStateOf(false) }
        val panelOpen = remember { mutableStateOf(false) }
        val controlsVisible = remember { mutableStateOf(true) }
        // This is seeded from url once. remember has no key, so a later recomposition with another
        // url does not reset it.
        val currentUrl = remember { mutableStateOf(streamUrl) }
        val optionList = remember { mutableStateOf(emptyList<Any?>()) }
        val trackList = remember { mutableStateOf(emptyList<Any?>()) }
        val playbackError = remember { mutableStateOf<Any?>(null) }
        // It starts true to match playWhenReady on the player built below.
        val isPlaying = remember { mutableStateOf(true) }
        val positionMs = remember { mutableStateOf(0L) }
        val durationMs = remember { mutableStateOf(0L) }
        val isBuffering = remember { mutableStateOf(false) }

        val contentId = code
        // The effect restarts when the content id or label changes, and it shares optionList and
        // trackList with the overlay and player starter.
        LaunchedEffect(
            contentId,
            mediaLabel,
            remember(app, contentId, mediaLabel) {
                WatchScreenEffect(app, contentId, mediaLabel, optionList, trackList, null)
            } as suspend CoroutineScope.() -> Unit
        )
        LaunchedEffect(
            Unit,
            remember(activity) { ActivityEffect(activity, null, 2) } as suspend CoroutineScope.() -> Unit
        )
        DisposableEffect(
            Unit,
            remember(activity) { ActivityCallback(activity, 11) } as DisposableEffectScope.() -> DisposableEffectResult
        )

        // The player is built once per composition with no key, so a new streamUrl reuses it. Url
        // changes reach it only through currentUrl.
        val player = remember {
            ExoPlayer.Builder(context).build().apply {
                playWhenReady = true
            }
        }

        // This is keyed on the url and track-list values, so changing either cancels the running
        // starter and launches a new one on the same player.
        LaunchedEffect(
            currentUrl.value,
            trackList.value,
            remember(player) {
                MediaPlayerStarter(player, currentUrl, trackList, isPlaying, playbackError, null)
            } as suspend CoroutineScope.() -> Unit
        )
        // A Unit key attaches the listener once for as long as this composable stays in the
        // composition. It feeds the playing, buffering, error and track states.
        DisposableEffect(
            Unit,
            remember(player) {
                PlayerListenerEffect(player, isPlaying, isBuffering, playbackError, trackList, 2)
            } as DisposableEffectScope.() -> DisposableEffectResult
        )
        LaunchedEffect(
            Unit,
            remember(player) {
                PlayerProgressEffect(player, positionMs, durationMs, null, 18)
            } as suspend CoroutineScope.() -> Unit
        )
        // This restarts each time controlsVisible flips, so every show or hide cancels the
        // previous run.
        LaunchedEffect(
            controlsVisible.value,
            remember { ControlsEffect(controlsVisible, isPlaying, null, 22) } as suspend CoroutineScope.() -> Unit
        )

        // This is launched only for a positive content id with a non-null store. With id 0 or no
        // store, the effect is never launched.
        if (store != null && contentId > 0) {
            LaunchedEffect(
                contentId,
                mediaLabel,
                remember(player, store, contentId, mediaLabel, mediaTitle, mediaSubtitle) {
                    WatchScreenEffect(player, store, contentId, mediaLabel, mediaTitle, mediaSubtitle, null)
                } as suspend CoroutineScope.() -> Unit
            )
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = remember { StateToggle(1, controlsVisible) } as () -> Unit
                )
        ) {
            AndroidView(
                factory = remember(player) { PlayerViewLambda<(Context) -> View>(player, 6) },
                modifier = Modifier.fillMaxSize(),
                update = remember(player) { PlayerViewLambda<(View) -> Unit>(player, 7) }
            )

            // The spinner is declared after the AndroidView in the Box, so it draws on top of the
            // video.
            if (isBuffering.value) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center).size(42.dp),
                    color = colors.accent,
                    strokeWidth = 3.dp
                )
            }

            // The overlay fades in and out with controlsVisible rather than being removed
            // abruptly.
            // A ComposableLambda is no Function3 to Kotlin's arity check, so the content calls it.
            val overlay = rememberComposableLambda(
                    -1602686660,
                    true,
                    PlayerOverlayContent(
                        action as () -> Unit, mediaTitle, colors, player, durationMs, positionMs, remember { mutableStateOf(0L) },
                        optionList, menuOpen, currentUrl, trackList, panelOpen, playbackError, isPlaying
                    )
                )
            // The overlay lambda is invoked with this AnimatedVisibilityScope and the current
            // composer, passing 0 as changed flags.
            AnimatedVisibility(
                visible = controlsVisible.value,
                modifier = Modifier.fillMaxSize(),
                enter = fadeIn(),
                exit = fadeOut(),
                content = { overlay.invoke(this, currentComposer, 0) }
            )
        }
    }
}

/**
 * The TV watch screen as TvWatchScreen calls it: the navigation hands it the stream url as titleName, the title as
 * quality and the cover as mainCat, so those fill the url, title and subtitle of the watch variant. genre and fact
 * have no place on it.
 */
@Composable
fun VideoPlayerContent(titleId: Int, titleType: String, mainCat: String?, container: AppContainer, titleName: String, quality: String, genre: String, fact: String, onBack: () -> Unit) {
    // Arguments follow the constructor order: titleId goes to code, titleType to label, quality to
    // title, mainCat or an empty string to subtitle, and titleName to url. A new object is made on
    // each recomposition, while remembered state lives in the composer.
    VideoPlayerContent(titleId, titleType, container, container.recentWatchStore, quality, mainCat.orEmpty(), titleName, onBack).invoke(androidx.compose.runtime.currentComposer, 0)
}
