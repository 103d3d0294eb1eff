package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The player dock's actions on its view model (RadioPlayerControls): step, rate, share and download the station. */

fun PlayerViewModel.playNext() = playback.skip(1)

fun PlayerViewModel.playPrevious() = playback.skip(-1)

/** A 401 asks for sign-in; otherwise the score the server kept becomes the shown rating. */
fun PlayerViewModel.rateStation(state: PlayerUiState, stars: Int, onLoginRequired: () -> Unit) {
    val id = state.track?.id ?: return
    viewModelScope.launch {
        runCatching { source.fetchRating(id, stars) }
            .onSuccess { uiState.value = uiState.value.copy(rating = (it.score ?: stars).toDouble()) }
            .onFailure {
                if (it is HttpStatusException && it.code == 401) onLoginRequired()
                else uiState.value = uiState.value.copy(message = it.message ?: "ثبت امتیاز ناموفق بود")
            }
    }
}

/** A like or dislike of one of the station's comments: a 401 asks for sign-in; otherwise the reply's counts become the comment's. */
fun PlayerViewModel.voteOnStationComment(commentId: String, vote: String, onLoginRequired: () -> Unit) {
    viewModelScope.launch {
        runCatching { source.api.voteComment(commentId, VoteRequest(vote), "radio") }
            .onSuccess { counts -> uiState.value = uiState.value.copy(lyrics = uiState.value.lyrics.map { applyVote(commentId, counts, it) }) }
            .onFailure {
                if (it is HttpStatusException && it.code == 401) onLoginRequired()
                else uiState.value = uiState.value.copy(message = it.message ?: "ثبت رأی ناموفق بود")
            }
    }
}

/** The share chooser with the station's title and link (ActionDispatcher kind 16). */
fun PlayerViewModel.shareStation(context: Context) {
    ActionDispatcher(this, context, 16).invoke()
}

/** The download (RadioTask kind 14) starts when a track is shown and nothing is loading (ActionLambda kind 4). */
fun PlayerViewModel.downloadStation(context: Context, onLoginRequired: () -> Unit, onSubscriptionRequired: () -> Unit) {
    ActionLambda(this, context, onLoginRequired, onSubscriptionRequired, 4).invoke()
}

/** The dock's bookmark: marks or unmarks the shown station as a favorite. */
fun PlayerViewModel.toggleFavorite() {
    uiState.value = uiState.value.copy(isFavorite = !uiState.value.isFavorite)
}

/** The dock's comments button: without sign-in it asks for it; otherwise the comments sheet opens in place of the rating and reviews ones. */
fun openComments(
    onLoginRequired: () -> Unit,
    signedIn: State<Boolean>,
    commentCount: State<Int>,
    ratingOpen: MutableState<Boolean>,
    reviewsOpen: MutableState<Boolean>,
    commentsOpen: MutableState<Boolean>,
) {
    if (!signedIn.value) return onLoginRequired()
    ratingOpen.value = false
    reviewsOpen.value = false
    commentsOpen.value = true
}
