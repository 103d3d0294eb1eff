/*
 * Loads one audio track for a player view model and applies it to the UI state and the playback
 * queue. The id comes from lastQuery, or from initialQuery when lastQuery is blank. The UI state
 * is then reset, and the shown track is kept only when its id matches. Results are applied only
 * while generation still equals requestCounter, so a newer request overrides this one.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class AudioLoadContinuation(
    private val generation: Int,
    private val viewModel: PlayerViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val _uiState = viewModel.uiState
        var audioId = viewModel.lastQuery
        if (audioId.isBlank()) audioId = viewModel.initialQuery

        // With no id at all, loading stops with no error and nothing is fetched.
        if (audioId.isBlank()) {
            _uiState.value = PlayerUiState(isLoading = false, error = null)
            return
        }

        viewModel.lastQuery = audioId

        val cur = _uiState.value
        val curTrack = cur.track
        val sameId = curTrack != null && curTrack.id == audioId

        _uiState.value = PlayerUiState(
            isLoading = !sameId,
            track = if (sameId) curTrack else null,
            items = (if (sameId) cur.items else null) ?: emptyList(),
            message = if (sameId) cur.message else null,
            retainedFlag = cur.retainedFlag,
            retainedToggle = cur.retainedToggle,
        )

        val trackResult = runCatching {
            viewModel.source.fetchMediaById(audioId, "AUDIO")
        }
        val track = trackResult.getOrNull()

        // Results of an outdated request are dropped
        if (track != null && generation == viewModel.requestCounter) {
            // Throws if the scope was cancelled, before any result is written.
            scope.coroutineContext.ensureActive()
            viewModel.lastQuery = track.id

            _uiState.value = _uiState.value.copy(
                isLoading = false,
                error = null,
                track = track,
                items = track.related ?: emptyList(),
                message = track.extra,
            )

            val playback = viewModel.playback
            val existingQueue = playback.queueFlow.value
            // Keeps the queue when it already holds the track; otherwise puts the track first,
            // e.g. queue [A, B] with track T gives [T, A, B], and an empty queue gives [T].
            val queue = when {
                existingQueue.any { it.id == track.id } -> existingQueue
                existingQueue.isEmpty() -> listOf(track)
                else -> {
                    val filtered = existingQueue.filter { it.id != track.id }
                    listOf(track) + filtered
                }
            }

            playback.setQueue(track.id, queue)

            val now = playback.nowPlayingState.value
            if (now?.id == track.id) {
                playback.resumeFromStart()
            } else {
                val info = runCatching { viewModel.source.fetchStreamInfo(track.id) }.getOrNull()
                // Checked again because the stream fetch suspends and a newer request may have
                // begun meanwhile; the fetched track, when present, replaces the loaded one.
                if (info != null && generation == viewModel.requestCounter && viewModel.lastQuery == track.id) {
                    playback.playTrack(info.second ?: track, info.first)
                }
            }

            viewModel.loadDetails(generation, track)
            viewModel.searchPending = true
        }

        val error = trackResult.exceptionOrNull()
        // Stale failures are ignored; an error without a message gets a fixed fallback text.
        if (error != null && generation == viewModel.requestCounter) {
            viewModel.searchPending = true
            _uiState.value = _uiState.value.copy(
                isLoading = false,
                error = error.message ?: "خطا در دریافت اثر",
            )
        }
    }
}
