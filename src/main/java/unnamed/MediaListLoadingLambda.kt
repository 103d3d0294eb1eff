package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The player screen's two lists below the track (PlayerViewModel.loadDetails): kind 0 the audios
 * (primaryItems), kind 1 the videos (secondaryItems), without the track itself. A failed load leaves
 * the list as it was; a result for an older request is dropped.
 */
class MediaListLoadingLambda(
    private val requestId: Int,
    private val viewModel: PlayerViewModel,
    private val item: Track,
    continuation: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val type = if (kind == 0) "AUDIO" else "VIDEO"
        val list = runCatching { viewModel.source.fetchByType(type, 12, false) }.getOrNull() ?: return
        if (requestId != viewModel.requestCounter || !viewModel.isCurrentQuery(item.id)) return
        val others = list.filter { it.id != item.id }
        val state = viewModel.uiState.value
        viewModel.uiState.value = if (kind == 0) state.copy(primaryItems = others) else state.copy(secondaryItems = others)
    }
}
