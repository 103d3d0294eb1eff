package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

// Pieces of ScreenComposable's reels screen (kind 1): loading, the player and its view, and the comments sheet.

/** The radio's own playback pauses while the reels play. */
fun prepareReels(container: AppContainer) = container.playbackManager.pausePlayback()

/** Loads the first page of reels for the current seed; a later load (after a refresh) skips the cache. */
suspend fun loadReels(
    isLoading: MutableState<Boolean>,
    error: MutableState<String?>,
    isFirstLoad: MutableState<Boolean>,
    container: AppContainer,
    refreshToken: MutableState<String>,
    reels: MutableState<List<Track>>,
) {
    isLoading.value = true
    error.value = null
    runCatching { container.radioRepository.fetchReels(20, 0, refreshToken.value, !isFirstLoad.value) }
        .onSuccess { reels.value = it }
        .onFailure { error.value = it.message ?: "خطا در دریافت ریلزها" }
    isFirstLoad.value = false
    isLoading.value = false
}

/** A new seed, and a bump of the reload key, load the reels again. */
fun retryReels(refreshToken: MutableState<String>, reloadKey: MutableIntState) {
    refreshToken.value = System.currentTimeMillis().toString()
    reloadKey.intValue++
}

suspend fun hideSavedBadge(showSavedBadge: MutableState<Boolean>) {
    if (!showSavedBadge.value) return
    delay(1200)
    showSavedBadge.value = false
}

fun buildPlayer(context: Context): ExoPlayer = ExoPlayer.Builder(context).build()

/**
 * Follows the player: buffering, the first frame of the current reel, and which reel plays; the
 * player is released when the reels leave the screen.
 */
fun DisposableEffectScope.reelPlayerEffect(
    player: ExoPlayer,
    isBuffering: MutableState<Boolean>,
    isVideoReady: MutableState<Boolean>,
    pagerState: PagerState,
    scope: CoroutineScope,
    reels: MutableState<List<Track>>,
    container: AppContainer,
    playingId: MutableState<String?>,
): DisposableEffectResult {
    val listener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            isBuffering.value = playbackState == Player.STATE_BUFFERING
        }

        override fun onRenderedFirstFrame() {
            isVideoReady.value = true
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (isPlaying) playingId.value = reels.value.getOrNull(pagerState.currentPage)?.id
        }
    }
    player.addListener(listener)
    return onDispose {
        player.removeListener(listener)
        player.release()
    }
}

/** Copies the player's position and duration into the states four times a second. */
suspend fun trackPlayerProgress(player: ExoPlayer, position: MutableLongState, duration: MutableLongState) {
    while (true) {
        position.longValue = player.currentPosition
        duration.longValue = player.duration.coerceAtLeast(0L)
        delay(250)
    }
}

val timedCommentOrder: Comparator<LyricLine> = compareBy { it.startSeconds }

fun createPlayerView(context: Context, player: ExoPlayer): PlayerView = PlayerView(context).apply {
    useController = false
    resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
    this.player = player
}

fun bindPlayerView(view: PlayerView, player: ExoPlayer) {
    if (view.player !== player) view.player = player
}

/** Shows [message] as a toast once, then clears it. */
@Composable
fun ToastMessage(message: String?, onShown: () -> Unit) {
    val context = LocalContext.current
    LaunchedEffect(message) {
        if (message != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            onShown()
        }
    }
}

@Composable
fun ReelProgressBar(progress: Float) {
    Box(Modifier.fillMaxHeight().fillMaxWidth(progress).background(Color.White))
}

@Composable
fun ReelOptionsDialog(onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("بستن") } },
        title = { Text("گزینه\u200cها") },
        text = { Text("ریلزها با کشیدن به بالا و پایین عوض می\u200cشوند.") },
    )
}

@Composable
fun ErrorMessage(message: String, onRetry: () -> Unit) = errorBox(message, Modifier.fillMaxSize(), onRetry)

/** The reel's comments over the bottom of the screen, with the field to write one at [seconds]. */
@Composable
fun CommentsSheet(
    comments: List<CommentItem>,
    loading: Boolean,
    text: String,
    sending: Boolean,
    signedIn: Boolean,
    seconds: Int,
    accent: Color,
    onTextChange: (String) -> Unit,
    onClose: () -> Unit,
    onLogin: () -> Unit,
    onSend: () -> Unit,
) {
    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f)), contentAlignment = Alignment.BottomCenter) {
        Column(Modifier.fillMaxWidth().heightIn(max = 480.dp).roundedClip(20f).background(Color(0xFF111111)).padding(16.dp)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                Text("نظرات", color = Color.White, fontSize = 16.sp)
                TextButton(onClick = onClose) { Text("بستن", color = accent) }
            }
            if (loading) {
                CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally), color = accent)
            } else {
                LazyColumn(Modifier.weight(1f, fill = false), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    items(comments, key = { it.id }) { comment ->
                        Text("${comment.displayName()}: ${comment.text.orEmpty()}", color = Color.White, fontSize = 13.sp)
                    }
                }
            }
            if (signedIn) {
                OutlinedTextField(
                    value = text,
                    onValueChange = onTextChange,
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    placeholder = { Text("نظر در ثانیه ${formatTime(seconds)}", color = Color.Gray) },
                )
                TextButton(onClick = onSend, enabled = !sending && text.isNotBlank()) { Text("ارسال", color = accent) }
            } else {
                TextButton(onClick = onLogin) { Text("برای نوشتن نظر وارد شوید", color = accent) }
            }
        }
    }
}

/**
 * Sends the typed comment on the current reel at the playback second: without an account the sheet
 * closes and the login opens; a blank comment is not sent.
 */
@Suppress("UNCHECKED_CAST")
fun sendComment(
    onRequireLogin: () -> Unit,
    scope: CoroutineScope,
    commentText: MutableState<String>,
    toastMessage: MutableState<String?>,
    account: State<AuthUser?>,
    showComments: MutableState<Boolean>,
    position: MutableLongState,
    sendingComment: MutableState<Boolean>,
    container: AppContainer,
    item: Track,
    comments: MutableState<List<CommentItem>>,
) {
    if (account.value == null) {
        showComments.value = false
        onRequireLogin()
        return
    }
    val text = commentText.value.trim()
    if (text.isEmpty()) return
    sendingComment.value = true
    val seconds = (position.longValue.coerceAtLeast(0L) / 1000L).toInt()
    scope.launch {
        ReelsLoadingTask(container, item, text, seconds, commentText, toastMessage as MutableState<String>, comments, sendingComment).load(this)
    }
}

/**
 * On each page the pager settles on: the reel's stream plays from the start (its neighbours are
 * prefetched), the cover shows until its first frame, the comments of the previous reel close and its own are fetched.
 */
suspend fun onReelPageChanged(
    pagerState: PagerState,
    player: ExoPlayer,
    reels: MutableState<List<Track>>,
    playingId: MutableState<String?>,
    isBuffering: MutableState<Boolean>,
    isVideoReady: MutableState<Boolean>,
    comments: MutableState<List<CommentItem>>,
    showComments: MutableState<Boolean>,
    container: AppContainer,
    context: Context,
    account: State<AuthUser?>,
    likedIds: MutableState<Set<String>>,
    commentsLoading: MutableState<Boolean>,
    isFirstLoad: MutableState<Boolean>,
    playbackStarted: MutableState<Boolean>,
    refreshToken: MutableState<String>,
) {
    snapshotFlow { pagerState.currentPage }.distinctUntilChanged().collect { page ->
        val reel = reels.value.getOrNull(page) ?: return@collect
        isVideoReady.value = false
        isBuffering.value = true
        showComments.value = false
        comments.value = emptyList()
        // The reel's own comments (its timed ones show over the video); a failure leaves none.
        commentsLoading.value = true
        comments.value = runCatching { container.radioRepository.api.getMediaComments(reel.id, "radio") }.getOrDefault(emptyList())
        commentsLoading.value = false
        val url = runCatching { container.radioRepository.resolveReelStream(reel) }.getOrNull()
        // A reel left while its stream was being resolved does not start.
        if (pagerState.currentPage != page) return@collect
        if (url.isNullOrBlank()) {
            player.stop()
            playingId.value = null
            return@collect
        }
        player.setMediaItem(MediaItem.fromUri(url))
        player.prepare()
        player.play()
        playingId.value = reel.id
        playbackStarted.value = true
        prefetchAdjacentReels(container, context, reels, page)
    }
}
