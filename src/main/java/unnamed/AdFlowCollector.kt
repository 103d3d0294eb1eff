package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The player screen view model's collectors of the player (collectAdFlow's modes):
 * 0 follows the playing item, 1 the queue position, 2 the shuffle flag.
 */
class AdFlowCollector(private val viewModel: PlayerViewModel, private val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val playback = viewModel.playback
        when (mode) {
            // The selection stops pending once the player plays it; when the player moves on by
            // itself, its new item becomes the selection.
            0 -> {
                val id = (value as ItemDetails?)?.id ?: return
                if (id == viewModel.lastQuery) {
                    viewModel.searchPending = false
                } else if (!viewModel.searchPending) {
                    playback.queueFlow.value.firstOrNull { it.id == id }?.let { viewModel.selectSuggestion(it) }
                }
            }
            1 -> viewModel.refreshSelection()
            else -> viewModel.uiState.value = viewModel.uiState.value.copy(shuffleEnabled = value as Boolean)
        }
    }
}
