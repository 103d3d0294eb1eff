/*
 * Suspend helpers that run one remote action for a screen and write the result into Compose or
 * view-model state: toggling a reminder, starting playback, voting, posting a comment, resolving a
 * stream URL, loading title details with a similar list, and reporting a problem. Each takes its
 * dependencies and the state objects it updates. Where the action needs a login, it checks access
 * first. It wraps the remote call in runCatching or try/finally, then sets values on success or an
 * error message on failure. applyVote is the pure tree walk that voteOnComment uses to fold server
 * counts into nested comments.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.widget.Toast
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Returns [item] with the vote counts of [counts] applied when its id is [id];
 * otherwise applies the same to its replies.
 */
fun applyVote(id: String, counts: VoteResponse, item: CommentItem): CommentItem {
    // On a match, only the counts the server returned replace the old ones, and null fields keep
    // their value. For example, likeCount=5 with dislikeCount=null gives 5 likes and leaves
    // dislikes unchanged. Replies under a matched node are not searched.
    if (item.id == id) {
        return item.copy(
            likeCount = counts.likeCount ?: item.likeCount,
            dislikeCount = counts.dislikeCount ?: item.dislikeCount,
            userVote = counts.userVote ?: item.userVote,
        )
    }
    // With no match, every reply is rebuilt recursively, so the whole subtree is copied even when
    // the id is absent.
    return item.copy(replies = item.replies.map { applyVote(id, counts, it) })
}

suspend fun checkFavorite(
    container: AppContainer,
    loading: MutableState<Boolean>,
    isFavorite: MutableState<Boolean>,
    id: String,
) {
    // Without valid access, loading is cleared and isFavorite stays untouched.
    if (!container.authClient.isAccessValid()) {
        loading.value = false
        return
    }
    // The current isFavorite value decides between posting and cancelling the reminder, and the
    // server's reminded flag becomes the new value. On failure the error is dropped and isFavorite
    // keeps its value.
    runCatching {
        if (!isFavorite.value) {
            container.radioRepository.postAssemblyReminder(id).reminded
        } else {
            container.radioRepository.cancelAssemblyReminder(id).reminded
        }
    }.onSuccess { isFavorite.value = it }
    // This runs on both the success and failure paths.
    loading.value = false
}

// runClipJob: moved to CoroutineBody.left.txt (no caller; it names classes/members nothing else has)

suspend fun playFirstTrack(
    container: AppContainer,
    context: Context,
    scope: CoroutineScope,
    source: TrackSource,
    loading: MutableState<Boolean>,
) {
    // The finally block resets loading even when loadTracks throws, and the exception still
    // propagates to the caller.
    try {
        val tracks = source.loadTracks()
        if (tracks.isNotEmpty()) {
            val manager = container.playbackManager
            if (tracks.isNotEmpty()) {
                val first = tracks.first()
                // The resolver lets the manager fetch stream URLs by id for later tracks in the
                // queue.
                val resolver: suspend (Track) -> String? = { track -> container.radioRepository.fetchStreamUrl(track.id) }
                manager.streamResolver = resolver as Function2<Any?, Any?, Any?>
                manager.trackSelectedListener = null
                // The queue is set with the first track as current before playback starts.
                manager.setQueue(first.id, tracks)
                // Playback is launched in the caller's scope, so this function returns and loading
                // clears before the first URL is fetched.
                scope.launch { container.playbackManager.playTrack(first, container.radioRepository.fetchStreamUrl(first.id)) }
            }
        } else {
            // An empty track list shows a short toast instead of playing.
            Toast.makeText(
                context,
                "\u0627\u062b\u0631 \u0635\u0648\u062a\u06cc \u0628\u0631\u0627\u06cc \u067e\u062e\u0634 \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",
                Toast.LENGTH_SHORT,
            ).show()
        }
    } finally {
        loading.value = false
    }
}

suspend fun voteOnComment(
    viewModel: RadioRefreshTarget,
    onLoginRequired: () -> Unit,
    vote: String,
    commentId: String,
) {
    val state = viewModel.uiState
    // When access is invalid, onLoginRequired runs and uiState is left unchanged.
    if (!viewModel.authManager.isAccessValid()) {
        onLoginRequired()
        return
    }
    val result = runCatching {
        viewModel.repository.api.voteComment(commentId, VoteRequest(vote), "radio")
    }
    result.onSuccess { counts ->
        val current = state.value
        // applyVote runs over each top-level comment, so a vote on a nested reply is also applied.
        val updated = state.value.comments.map { applyVote(commentId, counts, it) }
        state.value = current.copy(comments = updated)
    }
    // On failure, errorMessage takes the exception message, or fixed text when the exception has
    // none.
    result.exceptionOrNull()?.let { error ->
        state.value = state.value.copy(
            errorMessage = error.message
                ?: "\u062b\u0628\u062a \u0631\u0623\u06cc \u0646\u0627\u0645\u0648\u0641\u0642 \u0628\u0648\u062f",
        )
    }
}

suspend fun submitComment(
    viewModel: RadioRefreshTarget,
    onLoginRequired: () -> Unit,
    position: Int?,
    text: String,
) {
    val message = viewModel.message
    val defaultMediaId = viewModel.mediaId
    if (!viewModel.authClient.isAccessValid()) {
        onLoginRequired()
        return
    }
    val result = runCatching {
        // The item currently shown in screenState is preferred, and the view model's mediaId is
        // the fallback.
        val mediaId = viewModel.screenState.value.current?.id ?: defaultMediaId
        // A non-null position ties the comment to a playback moment and marks it with the source
        // "PAGE".
        val source = if (position != null) "PAGE" else "android"
        viewModel.repository.postComment(mediaId, text, position, source = source)
    }
    result.onSuccess {
        message.value = if (position != null) {
            "\u0646\u0638\u0631 \u062f\u0631 \u0644\u062d\u0638\u0647\u0654 \u067e\u062e\u0634 \u062b\u0628\u062a \u0634\u062f \u0648 \u067e\u0633 \u0627\u0632 \u062a\u0623\u06cc\u06cc\u062f \u0646\u0645\u0627\u06cc\u0634 \u062f\u0627\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f"
        } else {
            "\u0646\u0638\u0631 \u0634\u0645\u0627 \u062b\u0628\u062a \u0634\u062f \u0648 \u067e\u0633 \u0627\u0632 \u062a\u0623\u06cc\u06cc\u062f \u0646\u0645\u0627\u06cc\u0634 \u062f\u0627\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f"
        }
        // The reload runs in viewModelScope with the view model's mediaId, and this function does
        // not wait for it.
        viewModel.viewModelScope.launch { viewModel.loadComments(defaultMediaId) }
    }
    result.exceptionOrNull()?.let { error ->
        message.value = error.message
            ?: "\u062b\u0628\u062a \u0646\u0638\u0631 \u0646\u0627\u0645\u0648\u0641\u0642 \u0628\u0648\u062f"
    }
}

// refreshMedia: moved to CoroutineBody.left.txt (no caller; it names classes/members nothing else has)

// runDrawJob: moved to CoroutineBody.left.txt (no caller; it names classes/members nothing else has)

suspend fun resolveStream(
    container: AppContainer,
    mutableState: MutableState<String?>,
    selectedStationId: State<String?>,
    errorMessage: MutableState<String?>,
    id: String,
) {
    val url = container.radioRepository.fetchStreamUrl(id)
    // The URL is applied only when it is non-null, non-blank and different from
    // selectedStationId's current value. Otherwise, including a null fetch, the fixed error text
    // is set and mutableState keeps its value.
    if (url != null && !url.isBlank() && url != selectedStationId.value) {
        mutableState.value = url
    } else {
        errorMessage.value = "خطا در پخش استوری"
    }
}

suspend fun loadSimilar(holder: ReviewSubmitHolder) {
    val repository = holder.repository
    val id = holder.id
    val type = holder.type
    val state = holder.state
    // Replacing the whole state drops any previous details, items and error.
    state.value = ReviewSubmitState(isLoading = true)
    val result = runCatching {
        // The type "series" selects the series detail call, and any other type selects the movie
        // detail call.
        if (type == "series") repository.fetchSeriesDetail(id) else repository.fetchMovieDetail(id)
    }
    result.onSuccess { details ->
        state.value = ReviewSubmitState(isLoading = false, details = details, isLoadingRelated = true)
        // The similar list is cached under a key built from type and id, with a lifetime of 240000
        // ms, which is four minutes.
        val similar = repository.cache.getOrFetch("tv:similar:$type:$id", 240000L, false) {
            (if (type == "series") repository.api.getTvSeriesSimilar(id, 10, "tv") else repository.api.getTvMovieSimilar(id, 10, "tv")).items
        }
        // TV titles have only similar lists (no related call exists), so related stays empty.
        holder.state.value = holder.state.value.copy(items = similar, isLoadingRelated = false)
    }
    // On failure the state is replaced with only the error, using fixed text when the exception
    // has no message.
    result.exceptionOrNull()?.let { error ->
        state.value = ReviewSubmitState(isLoading = false, errorMessage = error.message ?: "خطا")
    }
}

suspend fun submitReport(
    holder: ReviewSubmitHolder,
    details: String,
    reason: String,
    onUnauthorized: () -> Unit,
) {
    val state = holder.state
    val result = runCatching {
        // Any type other than "series" is reported as "movie".
        val type = if (holder.type != "series") "movie" else "series"
        holder.repository.api.postProblemReport(ProblemReport(15, holder.id, type, reason, details), "tv")
    }
    result.onSuccess { response ->
        state.value = state.value.copy(
            reportMessage = response.message
                ?: "\u06af\u0632\u0627\u0631\u0634 \u0634\u0645\u0627 \u062b\u0628\u062a \u0634\u062f.",
        )
    }
    result.exceptionOrNull()?.let { error ->
        val message = error.message ?: ""
        // An error whose message contains "401", or "UNAUTHORIZED" in any case, goes to
        // onUnauthorized and leaves reportMessage alone. Other errors show their message, or fixed
        // text when the message is blank.
        if (!message.contains("401") && !message.contains("UNAUTHORIZED", ignoreCase = true)) {
            state.value = state.value.copy(
                reportMessage = if (message.isBlank()) {
                    "\u062b\u0628\u062a \u06af\u0632\u0627\u0631\u0634 \u0646\u0627\u0645\u0648\u0641\u0642 \u0628\u0648\u062f"
                } else {
                    message
                },
            )
        } else {
            onUnauthorized()
        }
    }
}
