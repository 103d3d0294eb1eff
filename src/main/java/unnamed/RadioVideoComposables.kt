/*
 * Builds the radio video page in Compose, with small icon and button helpers and a comments
 * section. RadioVideoScreen applies the radio theme and passes every callback to
 * RadioVideoScreenContent. That function loads the item, its stream URL, similar items and an
 * optional sponsor into the view model's uiState. It plays the stream on a player kept for the
 * composition, but only once no ad is pending. VideoPageCommentsSection keeps no state: the page
 * owns the comment text and timed flag and passes them down with callbacks, while navigateRelative
 * steps through the loaded track list.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material3.TextButton
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.common.MediaItem
import kotlinx.coroutines.launch

private val playbackSpeeds = listOf(0.75f, 1f, 1.25f, 1.5f, 1.75f, 2f)

@Composable
fun InPlayerIcon(icon: ImageVector, onClick: () -> Unit) {
    // Padding comes after clickable, so the whole 34 dp square is tappable while the icon is drawn
    // in the inner 34 − 2×6 = 22 dp.
    Icon(
        imageVector = icon,
        contentDescription = null,
        modifier = Modifier
            .size(34.dp)
            .clickable(onClick = onClick)
            .padding(6.dp),
        tint = Color.White.copy(alpha = 0.92f),
    )
}

@Composable
fun RadioVideoScreen(
    screenKey: String,
    container: AppContainer,
    onBack: () -> Unit,
    onLeadingAction: () -> Unit,
    onTrailingAction: () -> Unit,
    onActivityAction: () -> Unit,
    onSelectTrack: (String) -> Unit,
    onCommentModeChange: (Boolean) -> Unit,
    onSeekTo: (Int) -> Unit,
) {
    // Only wraps the content in the radio theme; every argument passes through unchanged.
    AppTheme(ScreenRoute.Radio) {
        RadioVideoScreenContent(
            screenKey = screenKey,
            container = container,
            onSeekTo = onSeekTo,
            onCommentModeChange = onCommentModeChange,
            onLeadingAction = onLeadingAction,
            onTrailingAction = onTrailingAction,
            onActivityAction = onActivityAction,
            onSelectTrack = onSelectTrack,
            onBack = onBack,
        )
    }
}

// Selects the track `delta` positions away from the current one, clamped to the list bounds.
fun navigateRelative(
    onSelectTrack: (String) -> Unit,
    state: State<RadioUiState>,
    currentId: String,
    delta: Int,
) {
    // The page fills this list with the current item first and its similar items after it.
    val tracks = state.value.tracks
    if (tracks.isEmpty()) return
    // An id not found in the list counts as index 0, so a step of +1 then lands on index 1.
    val currentIndex = tracks.indexOfFirst { it.id == currentId }.let { if (it < 0) 0 else it }
    // Example: with 4 tracks and the current at index 3, 3 + 1 is clamped to 3, so the same id is
    // selected again; at index 0 a delta of -1 also stays at 0. After the clamp getOrNull cannot
    // miss, since the list is not empty.
    tracks.getOrNull((currentIndex + delta).coerceIn(0, tracks.lastIndex))
        ?.let { onSelectTrack(it.id) }
}

/**
 * Renders the comment form and list purely from the values passed in; it keeps no state, so every
 * edit, toggle, submit and seek goes back through the callbacks.
 */
@Composable
internal fun VideoPageCommentsSection(
    comments: List<CommentItem>,
    commentText: String,
    commentTimed: Boolean,
    playerSeconds: Int,
    canWriteComment: Boolean,
    onCommentTextChange: (String) -> Unit,
    onCommentModeChange: (Boolean) -> Unit,
    onSubmit: () -> Unit,
    onSeekTo: (Int) -> Unit,
    onCommentSubmitted: () -> Unit,
) {
    val colors = LocalRadioColors.current
    // Splits the trimmed text on runs of whitespace and drops blank pieces, so empty text counts 0
    // rather than 1, and "  a   b " counts 2.
    val wordCount = commentText.trim().split(Regex("\\s+")).filter { it.isNotBlank() }.size
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            text = "نظرات کاربران",
            color = colors.primary,
            fontSize = 15.sp,
            fontWeight = FontWeight.Black,
        )
        Text(
            text = "نوشتن نظر (حداقل ۳ کلمه)",
            modifier = Modifier
                .padding(top = 10.dp),
            color = colors.secondary,
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
        )
        // Tapping anywhere on the row flips the timed flag, as does the checkbox itself; both only
        // report the new value, and the caller must feed it back as commentTimed for the box to
        // change.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 6.dp)
                .clickable { onCommentModeChange(!commentTimed) },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Checkbox(
                checked = commentTimed,
                onCheckedChange = onCommentModeChange,
                colors = CheckboxDefaults.colors(
                    checkedColor = colors.accent,
                    uncheckedColor = colors.secondary,
                    checkmarkColor = Color.Black,
                ),
            )
            Text(
                text = "ثبت در زمان فعلی ویدیو (${formatTime(playerSeconds)})",
                color = colors.primary.copy(alpha = 0.7f),
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        // Without write permission the field is disabled, and the placeholder switches between its
        // two texts on that same flag.
        OutlinedTextField(
            value = commentText,
            onValueChange = onCommentTextChange,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp),
            enabled = canWriteComment,
            placeholder = {
                Text(
                    text = if (canWriteComment) "نظر خود را بنویسید..." else "برای نظر دادن وارد حساب شوید",
                    fontSize = 11.sp,
                )
            },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = colors.primary,
                unfocusedTextColor = colors.primary,
                cursorColor = colors.accent,
                focusedBorderColor = colors.accent,
                unfocusedBorderColor = colors.surface,
            ),
        )
        // The warning shows only while some text is typed but under three words; an empty field
        // shows none.
        if (commentText.isNotBlank() && wordCount < 3) {
            Text(
                text = "حداقل ۳ کلمه الزامی است",
                modifier = Modifier
                    .padding(top = 4.dp),
                color = Color(0xFFFBBF24),
                fontSize = 10.sp,
            )
        }
        Spacer(Modifier.height(8.dp))
        // With too few words or no permission a tap does nothing, with no feedback beyond the
        // warning above.
        goldButton(
            text = "ثبت نظر",
            onClick = {
                if (canWriteComment && wordCount >= 3) {
                    // onSubmit runs before onCommentSubmitted, and neither runs when
                    // canWriteComment is false or fewer than three words are typed.
                    onSubmit()
                    onCommentSubmitted()
                }
            },
        )
        Spacer(Modifier.height(12.dp))
        if (comments.isEmpty()) {
            Text(
                text = "هنوز نظری ثبت نشده است.",
                color = colors.secondary,
                fontSize = 12.sp,
            )
        } else {
            comments.forEach { comment ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 6.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(Color.White.copy(alpha = 0.05f))
                        .border(1.dp, Color.White.copy(alpha = 0.05f), RoundedCornerShape(12.dp))
                        .padding(12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = comment.author,
                            color = colors.primary,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        // Only comments with a timestamp get the time chip; tapping it passes the
                        // whole seconds, after toInt, to onSeekTo.
                        comment.timestampSeconds?.let { seconds ->
                            Text(
                                text = formatTime(seconds.toInt()),
                                modifier = Modifier
                                    .clip(RoundedCornerShape(6.dp))
                                    .background(colors.accent.copy(alpha = 0.15f))
                                    .clickable { onSeekTo(seconds.toInt()) }
                                    .padding(horizontal = 6.dp, vertical = 2.dp),
                                color = colors.accent,
                                fontSize = 9.sp,
                                fontWeight = FontWeight.Black,
                            )
                        }
                    }
                    // A null comment text renders as an empty line.
                    Text(
                        text = comment.text ?: "",
                        modifier = Modifier.padding(top = 6.dp),
                        color = colors.primary.copy(alpha = 0.85f),
                        fontSize = 13.sp,
                    )
                }
            }
        }
    }
}

@Composable
fun VideoRoundButton(
    icon: ImageVector,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // The caller's modifier comes first in the chain, then the fixed 38 dp size, the translucent
    // circle and the click handler, so the tappable area is the 38 dp square.
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .size(38.dp)
            .background(Color.Black.copy(alpha = 0.55f), CircleShape)
            .clickable(onClick = onClick),
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(19.dp),
            tint = Color.White,
        )
    }
}

/**
 * The radio video page: the video (its stream plays on a player of the page), its title, the
 * timed comments section and the similar videos. The video, its stream and the similar ones load
 * into the view model's state for [screenKey]; a failed load shows the error with a retry.
 */
@Composable
fun RadioVideoScreenContent(
    screenKey: String,
    container: AppContainer,
    onSeekTo: (Int) -> Unit,
    onCommentModeChange: (Boolean) -> Unit,
    onLeadingAction: () -> Unit,
    onTrailingAction: () -> Unit,
    onActivityAction: () -> Unit,
    onSelectTrack: (String) -> Unit,
    onBack: () -> Unit,
) {
    val colors = LocalRadioColors.current
    val context = LocalContext.current
    // The key gives one view model per screenKey, so pages opened for different items don't share
    // state; the factory gets the repository, cache directory, auth client and the same key.
    val viewModel: RadioRefreshTarget = viewModel(
        key = "radio-video-$screenKey",
        factory = RadioVideoFactory(container.repository, container.cacheDirectory, container.authClient, screenKey),
    )
    val state = viewModel.uiState.collectAsState()
    // The session flow starts as null, so until it emits, the page treats the user as a guest: the
    // login button shows and comment writing is off.
    val account = container.auth.repository.sessionFlow.collectAsState(initial = null)
    // One player is built per composition of this page and released when the page leaves, by the
    // effect below keyed on the same instance.
    val player = remember { buildPlayer(context) }
    val scope = rememberCoroutineScope()
    // Bumping reloadKey restarts the load effect; the error box's retry does this.
    val reloadKey = remember { mutableIntStateOf(0) }
    val commentText = remember { mutableStateOf("") }
    val commentTimed = remember { mutableStateOf(false) }
    DisposableEffect(player) { onDispose { player.release() } }
    // Runs again whenever screenKey changes or reloadKey is bumped; loading is set and the old
    // error cleared before any fetch.
    LaunchedEffect(screenKey, reloadKey.intValue) {
        val repository = viewModel.repository
        viewModel.uiState.value = viewModel.uiState.value.copy(isLoading = true, errorMessage = null)
        // The media, stream URL and similar list are fetched one after another, and an exception
        // from any of them fails the whole load. A sponsor failure only leaves planInfo null. On
        // failure, loading ends and the exception's message is shown, or a fixed fallback text
        // when it has none.
        runCatching {
            val current = repository.fetchMediaById(screenKey, "VIDEO")
            // The copy is taken from the state as it stands after the fetches, so isLoading is set
            // false here explicitly. tracks always starts with the current item, which the list
            // below skips with drop(1).
            viewModel.uiState.value.copy(
                current = current,
                streamUrl = repository.fetchStreamUrl(screenKey),
                tracks = listOf(current) + repository.fetchSimilar(screenKey),
                isLoading = false,
                // The pre-roll ad: the first active sponsor, none when they can't be had.
                planInfo = runCatching { viewModel.loadSponsors() }.getOrNull()?.firstOrNull(),
            )
        }.onSuccess { viewModel.uiState.value = it }
            .onFailure { viewModel.uiState.value = viewModel.uiState.value.copy(isLoading = false, errorMessage = it.message ?: "خطا در دریافت ویدیو") }
    }
    // planInfo also serves as the pending ad: non-null means the overlay shows and playback waits.
    val ad = state.value.planInfo
    // The video starts once its ad has played (or was skipped).
    LaunchedEffect(state.value.streamUrl, ad) {
        // Nothing plays until a stream URL is loaded. When the overlay clears planInfo, this
        // effect restarts with ad null and starts the stream. A reload that brings the same URL
        // and no ad leaves the keys unchanged and does not restart it.
        val url = state.value.streamUrl ?: return@LaunchedEffect
        if (ad != null) return@LaunchedEffect
        // setMediaItem replaces whatever was queued, and prepare must come before the player can
        // load and play it.
        player.setMediaItem(MediaItem.fromUri(url))
        player.prepare()
        player.play()
    }
    val error = state.value.errorMessage
    Column(Modifier.fillMaxSize().background(colors.background).statusBarsPadding()) {
        PlayerTopBar(onBack)
        // Loading takes precedence over an error, and the list shows only when neither applies.
        when {
            state.value.isLoading -> LoadingBox(Modifier.fillMaxSize())
            error != null -> errorBox(error, Modifier.fillMaxSize()) { reloadKey.intValue++ }
            else -> LazyColumn(Modifier.fillMaxSize()) {
                // The ad plays in the video's place, skippable after its seconds; its view is recorded once it ends
                // or is skipped (not when it fails to play).
                if (ad != null) item {
                    Box(Modifier.fillMaxWidth().aspectRatio(16f / 9f)) {
                        // Whatever the result code, the callback clears planInfo, which swaps the
                        // overlay for the player view and lets the playback effect start the
                        // stream. Any code other than 401 first launches the view record, and a
                        // failure of that call is ignored.
                        VideoAdOverlay(ad, { code, _ ->
                            if (code != 401) scope.launch { runCatching { viewModel.repository.api.recordAdView(ad.id, FeedbackBody(), "radio") } }
                            viewModel.uiState.value = viewModel.uiState.value.copy(planInfo = null)
                        }, null)
                    }
                } else item {
                    // The factory builds the view once, while update runs on recomposition and
                    // binds the same player again.
                    AndroidView(
                        factory = { createPlayerView(it, player) },
                        modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f),
                        update = { bindPlayerView(it, player) },
                    )
                }
                item {
                    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text(state.value.current?.title ?: "", Modifier.weight(1f), color = colors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                        // Passes screenKey as the current id; since the current item is first in
                        // tracks, a step of 1 selects the first similar item.
                        VideoRoundButton(Icons.Default.SkipNext, Modifier) { navigateRelative(onSelectTrack, state, screenKey, 1) }
                    }
                }
                // An expired plan asks for the subscription before the comments, and a guest is asked to log in.
                if (state.value.isExpired) {
                    item { TextButton(onClick = onActivityAction) { Text("خرید اشتراک", color = colors.accent) } }
                }
                if (account.value == null) {
                    item { TextButton(onClick = onTrailingAction) { Text("ورود به حساب", color = colors.accent) } }
                }
                item {
                    // Arguments follow the section's parameter order: comments, text, timed flag,
                    // seconds, write permission, then the callbacks. The seek callback converts
                    // seconds to the player's milliseconds, for example 75 to 75000, then reports
                    // the seconds to onSeekTo.
                    VideoPageCommentsSection(
                        state.value.comments,
                        commentText.value,
                        commentTimed.value,
                        (player.currentPosition / 1000L).toInt(),
                        account.value != null,
                        { commentText.value = it },
                        { commentTimed.value = it; onCommentModeChange(it) },
                        {
                            // The text and optional second are captured before launching, because
                            // the section's next callback clears commentText right after this one
                            // returns.
                            val text = commentText.value
                            val seconds = if (commentTimed.value) (player.currentPosition / 1000L).toInt() else null
                            scope.launch {
                                // If the post fails, the captured text is put back, but only while
                                // the field is still empty, so anything typed in the meantime is
                                // kept.
                                runCatching { viewModel.repository.api.postMediaComment(screenKey, CommentRequest(text, seconds, null, "android"), "radio") }
                                    .onFailure { if (commentText.value.isEmpty()) commentText.value = text }
                            }
                        },
                        { player.seekTo(it * 1000L); onSeekTo(it) },
                        { commentText.value = "" },
                    )
                }
                // The first track is the current item and is skipped; track ids serve as lazy keys
                // and must be unique in the list.
                items(state.value.tracks.drop(1), key = { it.id }) { track ->
                    Box(Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) { MediaResultRow(track) { onSelectTrack(track.id) } }
                }
                // The last row calls onLeadingAction, while onBack is used only by the top bar.
                item { TextButton(onClick = onLeadingAction) { Text("بازگشت", color = colors.textSecondary) } }
            }
        }
    }
}
