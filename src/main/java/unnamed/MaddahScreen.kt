/*
 * Shows a maddah's stories one at a time and keeps playback, progress bars and navigation in step.
 * StoryLoader.loadStories fills the groups, the start indices and the plan flag, and the current
 * clip is read from groupIndex and itemIndex on each recomposition. When the clip changes,
 * StoryLoader.selectStory sets mediaUrl, which loads and starts the one remembered ExoPlayer. A
 * 100 ms polling loop copies the player's position into progress and calls next at the end of a
 * story. The next and previous lambdas only move the two indices, so every other step follows from
 * the effects keyed on clip?.id and mediaUrl.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The story viewer (route radio/story?maddahId=): the stories grouped by maddah, starting at maddahId's group. Each
 * story plays once, its bar fills with the playback; a tap on the right half or the end of a story goes on to the
 * next (and the next group), the left half goes back; past the last story the viewer closes. Share pauses the story;
 * download needs sign-in and the plan; a signed-in user can comment on the story.
 */
@Composable
fun MaddahScreen(maddahId: String?, container: AppContainer, onBack: () -> Unit, onLogin: () -> Unit, onSubscribe: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val user = container.sessionStore.sessionFlow.collectAsState()
    val loading = remember { mutableStateOf(true) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val groups = remember { mutableStateOf<List<StoryGroup>>(emptyList()) }
    val groupIndex = remember { mutableIntStateOf(0) }
    val itemIndex = remember { mutableIntStateOf(0) }
    val hasPlanFeature = remember { mutableStateOf(false) }
    val storyLoading = remember { mutableStateOf(false) }
    val progress = remember { mutableFloatStateOf(0f) }
    val mediaUrl = remember { mutableStateOf<String?>(null) }
    val paused = remember { mutableStateOf(false) }
    val status = remember { mutableStateOf<String?>(null) }
    val downloading = remember { mutableStateOf(false) }
    val commentText = remember { mutableStateOf("") }
    val sending = remember { mutableStateOf(false) }
    val keyboard = LocalSoftwareKeyboardController.current
    // Remembered, so one player lives across recompositions; every story is loaded into this same
    // instance rather than into a new one.
    val player = remember { ExoPlayer.Builder(context).build() }
    // Keyed on player, so it runs once for the remembered instance, and the result it returns is
    // disposed when the screen leaves the composition.
    DisposableEffect(player) { PlayerViewLambda<DisposableEffectScope.() -> DisposableEffectResult>(player, 0)(this) }
    // Runs again only when maddahId changes. The loader is handed the state holders themselves, so
    // whatever it sets recomposes the screen.
    LaunchedEffect(maddahId) {
        StoryLoader.loadStories(container, maddahId, loading, errorMessage, groups, groupIndex, itemIndex, user, hasPlanFeature)
    }
    // getOrNull keeps an out-of-range index from throwing: an empty or not yet loaded groups list
    // gives no clips and a null clip, which the Box below shows as a spinner or the error.
    val clips = groups.value.getOrNull(groupIndex.intValue)?.items ?: emptyList()
    val clip = clips.getOrNull(itemIndex.intValue)
    // Rebuilt on each recomposition, so it sees the current clips. With 3 clips at item 2 and
    // another group after, it moves to that group's item 0; at the last story of the last group it
    // closes the viewer.
    val next: () -> Unit = {
        if (itemIndex.intValue < clips.size - 1) itemIndex.intValue++
        else if (groupIndex.intValue < groups.value.size - 1) {
            groupIndex.intValue++
            itemIndex.intValue = 0
        } else onBack()
    }
    // Going back a group lands on that group's first story, not its last; at the very first story
    // of the first group a tap does nothing.
    val previous: () -> Unit = {
        if (itemIndex.intValue > 0) itemIndex.intValue--
        else if (groupIndex.intValue > 0) {
            groupIndex.intValue--
            itemIndex.intValue = 0
        }
    }
    // Runs on every change of story; clearing paused first means a pause left by a share or by
    // typing on the previous story doesn't hold the new one.
    LaunchedEffect(clip?.id) {
        paused.value = false
        StoryLoader.selectStory(clip, context, clips, storyLoading, progress, mediaUrl, itemIndex, container, groups, groupIndex)
    }
    // Keyed on the URL, so the player reloads only when selectStory yields a different one; a null
    // URL leaves the player as it is.
    LaunchedEffect(mediaUrl.value) {
        val url = mediaUrl.value ?: return@LaunchedEffect
        player.setMediaItem(MediaItem.fromUri(apiAddress(url)))
        player.prepare()
        player.play()
    }
    // Also runs once on entry with paused false, so play() is called even before any media item is
    // set.
    LaunchedEffect(paused.value) { if (paused.value) player.pause() else player.play() }
    // The bar follows the playback; the end of a story moves on.
    LaunchedEffect(clip?.id) {
        while (true) {
            delay(100L)
            if (player.duration > 0L) progress.floatValue = (player.currentPosition.toFloat() / player.duration).coerceIn(0f, 1f)
            if (player.playbackState == Player.STATE_ENDED && mediaUrl.value != null) {
                next()
                break
            }
        }
    }
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        // A null clip with no error is treated as still loading, so the error text shows only when
        // the loader set one.
        if (loading.value || (clip == null && errorMessage.value == null)) {
            CircularProgressIndicator(Modifier.align(Alignment.Center), color = Color.White)
        } else if (clip == null) {
            Text(errorMessage.value ?: "", color = Color.White, modifier = Modifier.align(Alignment.Center))
        } else {
            AndroidView(
                factory = PlayerViewLambda<(Context) -> PlayerView>(player, 6),
                modifier = Modifier.fillMaxSize(),
                update = PlayerViewLambda<(PlayerView) -> Unit>(player, 2),
            )
            // Drawn after the player and before the top bar and the bottom rows, so these halves
            // take taps on the video while those controls stay on top.
            Row(Modifier.fillMaxSize()) {
                // While paused (after a share) a tap resumes the story instead.
                Box(Modifier.weight(1f).fillMaxHeight().clickable { if (paused.value) paused.value = false else previous() })
                Box(Modifier.weight(1f).fillMaxHeight().clickable { if (paused.value) paused.value = false else next() })
            }
            Column(Modifier.fillMaxWidth().align(Alignment.TopCenter).padding(12.dp)) {
                Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    clips.forEachIndexed { index, _ ->
                        val filled = when {
                            index < itemIndex.intValue -> 1f
                            index == itemIndex.intValue -> progress.floatValue
                            else -> 0f
                        }
                        LinearProgressIndicator(
                            progress = { filled },
                            modifier = Modifier.weight(1f),
                            color = Color.White,
                            trackColor = Color.White.copy(alpha = 0.3f),
                        )
                    }
                }
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text(clip.title ?: "", color = Color.White, modifier = Modifier.weight(1f))
                    IconButton(onClick = onBack) { Icon(Icons.Default.Close, "بستن", tint = Color.White) }
                }
            }
            // A signed-in user's comment on the story shown; typing pauses the story.
            if (user.value != null) {
                // Built anew on each recomposition, so the handler sees the current clip and
                // states; both the keyboard's send action and the send button invoke it.
                val send = KeyboardActionHandler(clip, player, container, LaunchScope(scope), commentText, user, sending, paused, KeyboardHandle { keyboard?.hide() }, status)
                // The 72 dp bottom padding lifts this row above the status and action row, which
                // sits 16 dp from the bottom.
                Row(
                    Modifier.fillMaxWidth().align(Alignment.BottomCenter).padding(start = 16.dp, end = 16.dp, bottom = 72.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    OutlinedTextField(
                        value = commentText.value,
                        onValueChange = { commentText.value = it; paused.value = true },
                        modifier = Modifier.weight(1f),
                        placeholder = { Text("نظر خود را بنویسید…", color = Color.White.copy(alpha = 0.6f)) },
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
                        keyboardActions = KeyboardActions(onSend = { send.invoke(null) }),
                        colors = OutlinedTextFieldDefaults.colors(focusedTextColor = Color.White, unfocusedTextColor = Color.White),
                    )
                    IconButton(onClick = { send.invoke(null) }, enabled = !sending.value) {
                        Icon(Icons.AutoMirrored.Filled.Send, "ارسال نظر", tint = Color.White)
                    }
                }
            }
            Row(
                Modifier.fillMaxWidth().align(Alignment.BottomCenter).padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(status.value ?: "", color = Color.White, modifier = Modifier.weight(1f))
                IconButton(onClick = { ScreenActionLambda(clip, player, paused, "استوری", context).invoke() }) {
                    Icon(Icons.Default.Share, "اشتراک‌گذاری", tint = Color.White)
                }
                IconButton(onClick = {
                    if (user.value == null) onLogin()
                    // Without the plan (the feed's flag) the download is refused as the server's 402 is.
                    else if (!hasPlanFeature.value) { status.value = "برای دانلود استوری به اشتراک نیاز دارید"; onSubscribe() }
                    else if (!downloading.value) {
                        // Set before launching, so a second tap while the coroutine runs fails the
                        // check above and starts no second download.
                        downloading.value = true
                        scope.launch {
                            downloadStory(container, clip, clip.title ?: "", itemIndex, status, onSubscribe, onLogin, downloading)
                        }
                    }
                }) {
                    if (downloading.value) CircularProgressIndicator(color = Color.White)
                    else Icon(Icons.Default.Download, "دانلود", tint = Color.White)
                }
            }
        }
    }
}
