/*
 * Composes the radio video screen as one layered box: either the ad overlay or an ExoPlayer view
 * with a timed-comment caption, then a forward button, then the player controls when they are
 * shown. The class holds the screen's shared MutableState objects and the callbacks it needs, so a
 * caller composes the screen by invoking an instance with a modifier. Comments from playerState
 * are filtered once per list change, and the result feeds both the caption lookup and the seek
 * bar. positionMs and durationMs drive the caption choice, the seek-bar fraction and, with
 * isPlaying, the play/pause icon. The menu flags and controlsVisible are handed to the click
 * handlers, so a tap or a closed menu changes the same state the layout reads.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Forward10
import androidx.compose.material.icons.filled.Fullscreen
import androidx.compose.material.icons.filled.FullscreenExit
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Replay10
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material.icons.filled.Speed
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer

/**
 * Content of the radio video screen: either the ad overlay or the video player,
 * with timed comments and the playback controls on top.
 */
class RadioVideoContent(
    val playerState: State<RadioUiState>,
    val positionMs: MutableLongState,
    val useAlternateContent: Boolean,
    val viewModel: RadioRefreshTarget,
    val sourceState: State<RadioUiState>,
    val onRetry: () -> Unit,
    val onBack: () -> Unit,
    val player: ExoPlayer,
    val onForward: () -> Unit,
    val controlsVisible: MutableState<Boolean>,
    val fullscreenMode: MutableState<Boolean>,
    val durationMs: MutableLongState,
    val scrubState: MutableState<Boolean>,
    val title: String,
    val onStationSelect: (String) -> Unit,
    val isPlaying: MutableState<Boolean>,
    val context: Context,
    val onShare: () -> Unit,
    val speedMenuOpen: MutableState<Boolean>,
    val playbackSpeed: MutableFloatState,
    val settingsMenuOpen: MutableState<Boolean>
) {
    /**
     * Reads playerState, positionMs, durationMs and the flag states while composing, so a change
     * to any of them recomposes this tree. useAlternateContent is a plain Boolean, so switching
     * between the ad overlay and the player takes a new instance.
     */
    @Composable
    operator fun invoke(modifier: Modifier) {
        // Keyed on the comments list itself, so filterComments runs again only when that list
        // changes, not on every position tick. The filtered list goes to the caption lookup and to
        // PlaybackSeekBar.
        val pos = remember(playerState.value.comments) { filterComments(playerState.value.comments) }
        // Recomputed whenever the filtered list or the position changes, which during playback is
        // on each position update.
        val curr = remember(pos, positionMs.longValue) {
            // Converts milliseconds to fractional seconds before the lookup, so 12500 ms becomes
            // 12.5, not 12. A null result means no caption is drawn.
            findCommentAt(pos, positionMs.longValue / 1000.0)
        }

        // Children of this box are drawn in order, so each later child sits on top of the earlier
        // ones: the video or ad, the tap catcher, the caption, then the buttons and the control
        // panel.
        Box(
            modifier = modifier.background(Color.Black),
            content = {
                if (useAlternateContent) {
                    // In this branch no player view, tap catcher, caption or control panel is
                    // composed; the forward button below is the only control that still shows.
                    VideoAdOverlay(
                        playerState.value.planInfo,
                        remember(viewModel) { DispatchLambda(viewModel, 3) } as (Int, Boolean) -> Unit,
                        remember(sourceState, onRetry, onBack) {
                            // Keyed on sourceState, onRetry and onBack, so a new callback object
                            // is built only when one of them changes.
                            ReloadLambda(onRetry, onBack, sourceState, 3)
                        }
                    )
                } else {
                    // The player view fills the whole box, so the caption and controls overlay the
                    // video rather than sitting beside it.
                    val modifier0 = Modifier.fillMaxSize()
                    // Keyed on player, so AndroidView keeps the same factory across recompositions
                    // and gets a new one only for a different player instance.
                    val factory: (Context) -> android.view.View = remember(player) { PlayerViewLambda(player, 6) }
                    // Same key as the factory; AndroidView runs update after creating the view and
                    // again on later recompositions.
                    val update: (android.view.View) -> Unit = remember(player) { PlayerViewLambda(player, 7) }
                    // The factory is used only when the view is first created; for an existing
                    // view, later recompositions go through update.
                    AndroidView(
                        factory = factory,
                        modifier = modifier0,
                        update = update
                    )

                    // This empty full-size layer is composed after the player view, so taps on
                    // bare video reach this click handler instead of the Android view below. The
                    // caption and control panel come later and sit above this layer.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .clickable(onClick = remember { DragCallback(19, controlsVisible) })
                    )

                    // No caption box is composed when no comment matches the current second.
                    if (curr != null) {
                        // The box is centred and its height includes the bottom padding. With
                        // controls shown, 56 dp of padding shifts the caption up by 28 dp, moving
                        // it away from the control panel.
                        Box(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .fillMaxWidth()
                                .padding(bottom = if (controlsVisible.value) 56.dp else 0.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            // curr pairs the matched comment with its own progress value; only the
                            // text, the author and that progress reach the overlay.
                            val comment = curr.comment
                            // An empty Modifier is passed, so the caption's placement comes only
                            // from the enclosing box.
                            TimedCommentOverlay(comment.text, comment.author, curr.progress, Modifier)
                        }
                    }
                }

                VideoRoundButton(
                    Icons.AutoMirrored.Filled.ArrowForward,
                    Modifier.align(Alignment.TopEnd).padding(10.dp),
                    onForward
                )

                if (!useAlternateContent && controlsVisible.value) {
                    // Shown only with the player content and only while the controls are visible.
                    // The icon reads fullscreenMode on each recomposition, so it shows the exit
                    // icon while fullscreen is on.
                    VideoRoundButton(
                        if (fullscreenMode.value) Icons.Default.FullscreenExit else Icons.Default.Fullscreen,
                        Modifier.align(Alignment.TopStart).padding(10.dp),
                        remember {
                            // remember without keys builds this handler once and keeps it across
                            // recompositions. It is given the fullscreen and controls states, with
                            // 3 where the speed and settings buttons pass 1 and 2.
                            MenuSelector(fullscreenMode, controlsVisible, 3)
                        }
                    )
                }

                if (!useAlternateContent && controlsVisible.value) {
                    // The panel fades from transparent to 82% black so the white icons stay
                    // readable over bright video. Inside it, a duration under 1 ms is treated as
                    // 1, which prevents division by zero; the fraction is then clamped to 0..1.
                    // With a duration of 200000 ms and a position of 50000 ms, the bar is at 0.25;
                    // with a duration of 0 and a position of 5000 ms, it is pinned at 1.0.
                    Column(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth()
                            .background(
                                brush = Brush.verticalGradient(
                                    colors = listOf(
                                        Color.Transparent,
                                        Color.Black.copy(alpha = 0.82f)
                                    )
                                )
                            )
                            .padding(horizontal = 10.dp, vertical = 8.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        content = {
                            val total = if (durationMs.longValue < 1L) 1L else durationMs.longValue
                            val progress = (positionMs.longValue.toFloat() / total).coerceIn(0.0f, 1.0f)

                            // The seek bar always runs left to right, also in RTL layouts.
                            CompositionLocalProvider(
                                LocalLayoutDirection provides LayoutDirection.Ltr,
                                content = {
                                    PlaybackSeekBar(total, player, scrubState, controlsVisible, progress, pos)
                                }
                            )
                            Spacer(Modifier.height(8.dp))

                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically,
                                content = {
                                    Row(
                                        modifier = Modifier,
                                        horizontalArrangement = Arrangement.spacedBy(2.dp),
                                        verticalAlignment = Alignment.CenterVertically,
                                        content = {
                                            InPlayerIcon(
                                                Icons.Default.SkipPrevious,
                                                remember(playerState, title, onStationSelect) {
                                                    // The same lambda class serves both station-skip
                                                    // buttons; this one passes 1 and the skip-next
                                                    // button passes 0. It is rebuilt when playerState,
                                                    // title or onStationSelect changes.
                                                    StationSkipLambda(onStationSelect, playerState, title, 1)
                                                }
                                            )
                                            InPlayerIcon(
                                                Icons.Default.Replay10,
                                                remember(player) {
                                                    // The seek handler class is shared with the
                                                    // forward-10 button; this one passes 1 and that one
                                                    // passes 0. Keyed only on player, so the
                                                    // controlsVisible state captured here stays the one
                                                    // from the first build.
                                                    ExoPlayerSeekClick(player, controlsVisible, 1)
                                                }
                                            )

                                            Box(
                                                modifier = Modifier
                                                    .size(40.dp)
                                                    .background(Color.White.copy(alpha = 0.15f), CircleShape)
                                                    .border(1.dp, Color.White.copy(alpha = 0.55f), CircleShape)
                                                    .clickable(
                                                        onClick = remember(player) {
                                                            // Keyed only on player, so the isPlaying and
                                                            // controlsVisible states captured here stay fixed
                                                            // until the player instance changes.
                                                            PlayerAction(player, isPlaying, controlsVisible, 14)
                                                        }
                                                    ),
                                                contentAlignment = Alignment.Center
                                            ) {
                                                // The icon follows isPlaying rather than querying
                                                // the player, so it shows Pause exactly while
                                                // isPlaying.value is true.
                                                Icon(
                                                    imageVector = if (isPlaying.value) Icons.Default.Pause else Icons.Default.PlayArrow,
                                                    contentDescription = null,
                                                    modifier = Modifier.size(22.dp),
                                                    tint = Color.White
                                                )
                                            }

                                            InPlayerIcon(
                                                Icons.Default.Forward10,
                                                remember(player) {
                                                    // Same handler class as the replay-10 button, but
                                                    // with 0 as the last argument.
                                                    ExoPlayerSeekClick(player, controlsVisible, 0)
                                                }
                                            )
                                            InPlayerIcon(
                                                Icons.Default.SkipNext,
                                                remember(playerState, title, onStationSelect) {
                                                    // Same lambda class as the skip-previous button, but
                                                    // with 0 as the last argument.
                                                    StationSkipLambda(onStationSelect, playerState, title, 0)
                                                }
                                            )
                                        }
                                    )

                                    Row(
                                        modifier = Modifier,
                                        horizontalArrangement = Arrangement.spacedBy(2.dp),
                                        verticalAlignment = Alignment.CenterVertically,
                                        content = {
                                            InPlayerIcon(
                                                Icons.Default.Download,
                                                remember(viewModel, context, onBack, onShare) {
                                                    // The download icon's handler receives the view
                                                    // model, context, onBack, onShare and
                                                    // controlsVisible, and is rebuilt when any of the
                                                    // first four changes.
                                                    ScreenAction(viewModel, context, onBack, onShare, controlsVisible, 5)
                                                }
                                            )
                                            InPlayerIcon(
                                                Icons.Default.Share,
                                                remember(viewModel, context) {
                                                    // The share icon is wired to the view model and
                                                    // context through this PlayerAction constructor; the
                                                    // onShare callback is passed to the download icon's
                                                    // handler above instead.
                                                    PlayerAction(viewModel, context, controlsVisible)
                                                }
                                            )
                                            InPlayerIcon(
                                                Icons.Default.Star,
                                                remember(viewModel, onBack) {
                                                    // The star button uses yet another PlayerAction
                                                    // constructor, with viewModel, onBack and the number
                                                    // 13.
                                                    PlayerAction(viewModel, onBack, controlsVisible, 13)
                                                }
                                            )

                                            Box(
                                                modifier = Modifier,
                                                content = {
                                                    InPlayerIcon(
                                                        Icons.Default.Speed,
                                                        remember {
                                                            // The icon and its DropdownMenu share a wrapping
                                                            // Box, and that Box is what the menu anchors to, so
                                                            // the menu opens next to the speed icon. The handler
                                                            // is given speedMenuOpen, the state the menu's
                                                            // expanded flag reads.
                                                            MenuSelector(speedMenuOpen, controlsVisible, 1)
                                                        }
                                                    )
                                                    DropdownMenu(
                                                        expanded = speedMenuOpen.value,
                                                        onDismissRequest = remember { DragCallback(17, speedMenuOpen) }
                                                    ) {
                                                        // The menu content gets playbackSpeed and
                                                        // speedMenuOpen, so a choice made inside it can
                                                        // change the speed and the open flag.
                                                        SpeedMenuContent(playbackSpeed, speedMenuOpen)
                                                    }
                                                }
                                            )

                                            Box(
                                                modifier = Modifier,
                                                content = {
                                                    InPlayerIcon(
                                                        Icons.Default.Settings,
                                                        remember {
                                                            // Built once like the other MenuSelector handlers,
                                                            // but given settingsMenuOpen and the number 2.
                                                            MenuSelector(settingsMenuOpen, controlsVisible, 2)
                                                        }
                                                    )
                                                    DropdownMenu(
                                                        expanded = settingsMenuOpen.value,
                                                        onDismissRequest = remember { DragCallback(18, settingsMenuOpen) }
                                                    ) {
                                                        // Unlike the speed menu, this content gets the
                                                        // player, the view model and the whole playerState,
                                                        // along with its own open flag.
                                                        SettingsMenuContent(playerState, player, viewModel, settingsMenuOpen)
                                                    }
                                                }
                                            )
                                        }
                                    )
                                }
                            )
                        }
                    )
                }
            }
        )
    }
}
