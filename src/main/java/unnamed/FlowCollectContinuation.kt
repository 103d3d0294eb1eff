package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The player screen view model's collectors of the player (SearchViewModel2 starts kinds 0, 1 and 2):
 * 0 follows the playing item, 1 the queue position, 2 the shuffle flag.
 */
class FlowCollectContinuation(
    private val kind: Int,
    continuation: Continuation<*>?,
    private val viewModel: SearchViewModel2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val playback = viewModel.playback
        when (kind) {
            // The selection stops pending once the player plays it; when the player moves on by
            // itself, its new item becomes the selection.
            0 -> playback.nowPlayingFlow.collect { playing ->
                val id = playing?.id ?: return@collect
                if (id == viewModel.lastQuery) {
                    viewModel.searchPending = false
                } else if (!viewModel.searchPending) {
                    playback.queueFlow.value.firstOrNull { it.id == id }?.let { viewModel.selectSuggestion(it) }
                }
            }
            1 -> playback.queueIndexFlow.collect { viewModel.refreshSelection() }
            else -> playback.shuffleFlow.collect { on ->
                viewModel.uiState.value = viewModel.uiState.value.copy(shuffleEnabled = on as Boolean)
            }
        }
    }
}
