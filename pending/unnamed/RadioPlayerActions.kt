package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The player dock's actions on its view model (RadioPlayerControls): step, rate, share and download the station. */

fun SearchViewModel2.playNext() = playback.skip(1)

fun SearchViewModel2.playPrevious() = playback.skip(-1)

/** A 401 asks for sign-in; otherwise the score the server kept becomes the shown rating. */
fun SearchViewModel2.rateStation(state: PlayerUiState, stars: Int, onLoginRequired: () -> Unit) {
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

/** The share chooser with the station's title and link (ActionDispatcher kind 16). */
fun SearchViewModel2.shareStation(context: Context) {
    ActionDispatcher(context, this, 16).invoke()
}

/** The download (RadioTask kind 14) starts when a track is shown and nothing is loading (ActionLambda kind 4). */
fun SearchViewModel2.downloadStation(context: Context, onLoginRequired: () -> Unit, onSubscriptionRequired: () -> Unit) {
    ActionLambda(this, context, onLoginRequired, onSubscriptionRequired, 4).invoke()
}
