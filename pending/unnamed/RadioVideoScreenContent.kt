/*
 * Shows a radio channel's video screen: it builds a view model keyed by screenKey, creates one
 * player and keeps it for the life of the composable, and feeds it the stream URL from the view
 * model's UI state. Progress is polled from the player into local state every half second. A
 * single video lambda is rendered either alone in a black fullscreen box or embedded in the detail
 * list above the recommendation rails. Leaving the composition clears the keep-screen-on flag and
 * releases the player.
 */
package unnamed

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.WindowManager
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.common.MediaItem
import kotlinx.coroutines.delay
import unnamed.HlsPlaybackKt.createPlayer

@Composable
fun RadioVideoScreen(
screenKey: String,
dependencies: AppContainer,
onItemClick: (model.RadioChannel) -> Unit,
onItemLongClick: (model.RadioChannel) -> Unit,
onLeadingAction: () -> Unit,
onTrailingAction: () -> Unit,
onShare: (String) -> Unit,
onLoginRequest: () -> Unit,
onSubscribeRequest: () -> Unit,
) {
val colors = LocalRadioColors.current
val context = LocalContext.current
val activity = context as? Activity
// Keying by screenKey gives each screen key its own view model instance, and the factory receives
// the same key.
val controller: RadioRefreshTarget = viewModel(
key = screenKey,
factory = RadioVideoFactory(
dependencies.repository,
dependencies.cacheDirectory,
dependencies.authClient,
screenKey
),
)
val state by controller.uiState.collectAsState()
// Stays null until the preferences flow emits, so VideoStage and the rails must accept an unknown
// connection state.
val connection by dependencies.preferences.connectionState.collectAsState(initial = null)
val message by controller.errorMessage.collectAsState()
var fullscreen by remember { mutableStateOf(false) }
var speed by remember { mutableFloatStateOf(1f) }
var settings by remember { mutableStateOf(false) }
var speedMenu by remember { mutableStateOf(false) }
var shouldPlay by remember { mutableStateOf(true) }
var position by remember { mutableLongStateOf(0L) }
var duration by remember { mutableLongStateOf(0L) }
var playerReady by remember { mutableStateOf(true) }
var query by remember { mutableStateOf("") }
var searchActive by remember { mutableStateOf(false) }
var overlayVisible by remember { mutableStateOf(false) }
// Runs again whenever screenKey changes.
LaunchedEffect(screenKey) { dependencies.preferences.refresh() }
val player = remember { createPlayer(context) }
// Polls the player so the progress UI stays current
LaunchedEffect(player) {
while (true) {
position = player.currentPosition
// A zero or negative duration, as reported before the media length is known, is stored as 0 so the
// progress math below never divides by it.
duration = player.duration.takeIf { it > 0L } ?: 0L
delay(500)
}
}
// Keyed on Unit, so the flag is set once; disposing also releases the player, so nothing may use
// it after this composable leaves.
DisposableEffect(Unit) {
activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
onDispose {
activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
player.release()
}
}
// Keying on streamId as well reloads the player for a new stream even when the URL text is
// unchanged. playWhenReady takes shouldPlay only at load time.
LaunchedEffect(state.streamUrl, state.isExpired, state.streamId) {
val url = state.streamUrl
if (url != null && !state.isExpired) {
player.setMediaItem(MediaItem.fromUri(url))
player.prepare()
player.playWhenReady = shouldPlay
}
}
LaunchedEffect(speed) {
player.setPlaybackSpeed(speed)
}
LaunchedEffect(fullscreen) {
// Leaving fullscreen returns the activity to an unspecified orientation.
activity?.requestedOrientation = if (fullscreen) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
}
// Back is intercepted only while fullscreen, where it exits fullscreen instead of leaving the
// screen.
BackHandler(enabled = fullscreen) {
fullscreen = false
}
ObserveFeedbackToast(message = message, onConsumed = { controller.consumeStatusMessage() })
// Because shouldPlay is a key, any attempt to set it true while the stream is expired re-runs this
// effect and forces it back to false.
LaunchedEffect(playerReady, shouldPlay, state.isExpired) {
if (state.isExpired) {
playerReady = false
shouldPlay = false
}
}
when {
state.isLoading -> LoadingBox()
// The retry button calls reload on the view model.
state.current == null -> ErrorBox(message = state.errorMessage ?: "ویدیو یافت نشد", onRetry = controller::reload)
else -> {
val channel = state.current!!
// The activity panel counts as ready only when a summary exists and the stream has not expired.
val activityContentReady = state.activitySummary != null && !state.isExpired
val videoContent: @Composable (Modifier) -> Unit = { modifier ->
Box(modifier = modifier) {
VideoStage(
player = player,
isFullscreen = fullscreen,
playerReady = playerReady,
shouldPlay = shouldPlay,
speed = speed,
position = position,
duration = duration,
isConnected = connection,
showSettings = settings,
showSpeedMenu = speedMenu,
showOverlay = overlayVisible,
isExpired = state.isExpired,
showActivityMenu = state.activitySummary != null && controller.currentAuthToken() != null,
activityContentReady = activityContentReady,
onActivityToggle = controller::toggleActivityPanel,
onInteractionChanged = { value -> shouldPlay = value },
onOverlayChanged = { value -> overlayVisible = value },
onSpeedMenuChanged = { value -> speedMenu = value },
onSpeedSelected = { value -> speed = value; speedMenu = false },
onToggleFullscreen = { fullscreen = !fullscreen; settings = false },
onSettings = { settings = !settings; speedMenu = false },
onBackFromFullscreen = { fullscreen = false },
onBack = onLeadingAction,
onTrailingAction = onTrailingAction,
onShare = { onShare(screenKey) },
onLoginRequest = onLoginRequest,
onSubscribeRequest = onSubscribeRequest,
context = context,
)
}
}
// The same videoContent lambda and player are used in both branches, so switching modes changes
// only the layout.
if (fullscreen) {
Box(Modifier.fillMaxSize().background(Color.Black).statusBarsPadding()) {
videoContent(Modifier.fillMaxSize())
}
} else {
// The detail content and rails share one list, so they scroll together.
LazyColumn(
modifier = Modifier.fillMaxSize().background(colors.background).safeDrawingPadding(),
) {
item {
// Progress is position over duration, for example 30000 ms of 120000 ms gives 0.25. Seeking maps
// the fraction back, so 0.5 of 120000 ms seeks to 60000 ms. With a duration of 0, progress shows 0
// and any seek goes to 0.
RadioDetailContent(
channel = channel,
colors = colors,
onBackClick = onLeadingAction,
onFavoriteClick = onTrailingAction,
onShareClick = { onShare(screenKey) },
onActivityAction = controller::toggleActivityPanel,
isPlaying = playerReady && shouldPlay,
progress = if (duration > 0L) position.toFloat() / duration else 0f,
onSeek = { fraction -> player.seekTo((fraction * duration).toLong()) },
videoContent = videoContent,
)
}
RadioVideoDetailRails(
model = state,
isConnected = connection,
query = query,
onQueryChange = { value -> query = value },
isSearchActive = searchActive,
onSearchActiveChange = { value -> searchActive = value },
onRailItemClick = onItemClick,
onRailItemLongClick = onItemLongClick,
repository = dependencies.repository,
offlineItemsProvider = controller::historyItems,
)
}
}
}
}
}
