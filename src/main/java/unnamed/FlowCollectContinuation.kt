package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The player screen view model's collectors of the player (PlayerViewModel starts kinds 0, 1 and 2),
 * run by collectAdFlow: 0 follows the playing item, 1 the queue position, 2 the shuffle flag.
 */
class FlowCollectContinuation(
    private val kind: Int,
    continuation: Continuation<*>?,
    private val viewModel: PlayerViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectAdFlow(viewModel, kind)
}
