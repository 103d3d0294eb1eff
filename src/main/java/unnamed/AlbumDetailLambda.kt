/*
 * Holds the screen's dependencies and callbacks. invoke keeps the loading, error, rating, comment
 * and sending state in remembered holders, and reruns its load effect whenever the item, the media
 * type or reloadKey changes. One load makes two calls in order: the bundle through
 * RadioAlbumLoader2, then the engagement. The column then shows a spinner, an error box with
 * retry, or a LazyColumn that AlbumPageListContent fills from the state holders handed to it.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.automirrored.filled.QueueMusic
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The album (or audiobook) screen: loads the album by its display id and its engagement, then shows its page
 * (AlbumPageListContent): the header with play all, shuffle and share, the tracks (a track's play
 * button plays the album from that track, the row opens the track), the rating and the audience's comments.
 */
class AlbumDetailLambda(
    val container: AppContainer,
    val mediaType: String,
    val itemId: Int,
    val onActionClick: (String) -> Unit,
    val listContent: () -> Unit,
    val onBack: () -> Unit
) {
    @Composable
    operator fun invoke() {
        val colors = LocalRadioColors.current
        val scope = rememberCoroutineScope()
        val bundle = remember { mutableStateOf<AlbumPublicBundle?>(null) }
        val isLoading = remember { mutableStateOf(true) }
        val errorMessage = remember { mutableStateOf<String?>(null) }
        // Bumping this counter is the only way to rerun the load with the same item; retry adds
        // one to it, which restarts the LaunchedEffect keyed on it.
        val reloadKey = remember { mutableIntStateOf(0) }
        // Playback, session and shuffle flows are collected as state, so track marks, the play
        // state and the account-dependent parts recompose when the player or the signed-in user
        // changes.
        val nowPlaying = container.playbackManager.nowPlayingFlow.collectAsState()
        val isPlaying = container.playbackManager.isPlayingFlow.collectAsState()
        val context = LocalContext.current
        val user = container.sessionStore.sessionFlow.collectAsState()
        val shuffle = container.playbackManager.shuffleFlow.collectAsState()
        // Comparing with true maps every value but true to false, so the derived state is a plain
        // Boolean.
        val isPlayingState = remember { derivedStateOf { isPlaying.value == true } }
        val averageRating = remember { mutableStateOf<Double?>(null) }
        val ratingCount = remember { mutableIntStateOf(0) }
        val userRating = remember { mutableIntStateOf(0) }
        val reviews = remember { mutableStateOf<List<CommentItem>>(emptyList()) }
        val reviewInput = remember { mutableStateOf("") }
        val sending = remember { mutableStateOf(false) }
        val sharing = remember { mutableStateOf(false) }
        // The rating's and the comment's outcome (RatingLambda and WebSocketLambda write its text here), as a toast.
        val outcome = remember { mutableStateOf<Any?>(null) }
        @Suppress("UNCHECKED_CAST")
        val message = outcome.let { it as MutableState<Boolean> }
        // Shows outcome's text as a toast while it is non-null. The dismiss callback sets it back
        // to null, so the same message is not shown again.
        ToastMessage(outcome.value as String?) { outcome.value = null }
        // Rating and commenting need an account.
        val onLogin = { outcome.value = "برای امتیاز و نظر وارد حساب شوید" }
        LaunchedEffect(itemId, mediaType, reloadKey.intValue) {
            // Each run sets loading and clears the old error first, so a retry shows the spinner,
            // not the previous failure.
            isLoading.value = true
            errorMessage.value = null
            // A thrown error becomes the error text, with a generic message when the exception has
            // none. A null bundle counts as not found.
            runCatching { RadioAlbumLoader2(itemId, container.radioRepository, mediaType).loadAlbum() }
                .onSuccess {
                    bundle.value = it
                    if (it == null) errorMessage.value = "آلبوم پیدا نشد"
                }
                .onFailure { errorMessage.value = it.message ?: "خطا در دریافت داده" }
            // The audience's average, vote count and comments for the rating and review sections; the page shows once
            // they are in, so no vote can be made before them.
            runCatching {
                // mediaType "audiobooks" picks the audiobook endpoint; any other value uses the
                // album endpoint. Both are called with "radio".
                if (mediaType == "audiobooks") container.api.getAlbumAudiobookEngagement(itemId, "radio")
                else container.api.getAlbumEngagement(itemId, "radio")
            }.onSuccess {
                averageRating.value = it.averageRating
                // A missing count becomes 0. A failed engagement call is ignored, so the rating
                // and comments keep their earlier values (null, 0 and empty on the first load).
                ratingCount.intValue = it.ratingCount ?: 0
                reviews.value = it.comments
            }
            // Loading ends only after both calls, whatever their outcome.
            isLoading.value = false
        }
        // Read once per composition, so the branches below all see the same bundle.
        val loaded = bundle.value
        Column(Modifier.fillMaxSize().background(colors.background).statusBarsPadding()) {
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Icon(Icons.AutoMirrored.Filled.ArrowForward, "بازگشت", Modifier.size(22.dp).clickable(onClick = onBack), tint = colors.textPrimary)
                Icon(Icons.AutoMirrored.Filled.QueueMusic, null, Modifier.size(22.dp).clickable(onClick = listContent), tint = colors.textPrimary)
            }
            if (isLoading.value) {
                LoadingBox()
            } else if (loaded == null) {
                // Reached only after a finished load without a bundle. Retry adds one to
                // reloadKey, which restarts the effect above.
                errorBox(errorMessage.value ?: "", onRetry = { reloadKey.intValue = reloadKey.intValue + 1 })
            } else {
                // Each track is paired with its position in the list, so rows can show a 1-based
                // number.
                val indexed = loaded.tracks.mapIndexed { index, track -> IndexedTrack(index, track) }
                // The album counts as playing only when the current item is one of its tracks and
                // the player is playing. A track from another album playing leaves it false.
                val playing = indexed.any { it.track.id == nowPlaying.value?.id } && isPlaying.value == true
                // Total running time adds every track's duration and counts a missing one as 0.
                // For example, durations 120, null and 200 give 320.
                val seconds = loaded.tracks.sumOf { it.duration ?: 0 }
                LazyColumn(contentPadding = PaddingValues(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    // The returned list content is applied at once to this LazyColumn's scope.
                    // indexed goes in twice as is and once as an ArrayList copy. The click
                    // callback casts its argument to Track and passes that track's id to
                    // onActionClick.
                    AlbumPageListContent(
                        loaded.album, colors, loaded.album.coverImage.resolveImageUrl() ?: "",
                        if (mediaType == "audiobooks") "کتاب صوتی" else "آلبوم", loaded.album.occasion?.name ?: "",
                        indexed, seconds, averageRating, ratingCount, ArrayList(indexed), playing, container, false, scope,
                        shuffle, mediaType, itemId, context, "پخش همه", sharing, indexed, { onActionClick((it as Track).id) },
                        nowPlaying, isPlayingState, user, onLogin, userRating, message, reviewInput, sending, reviews,
                    )(this)
                }
            }
        }
    }
}
