package unnamed

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * A tap on one of a person page's featured audios: the featured list becomes the queue, the track
 * plays with its stream URL (on the player's scope; [scope] is the row's), and [onOpen] gets the track's id (the player opens).
 */
class AudioItemClickAction(
    private val track: Track,
    private val state: State<*>,
    private val container: AppContainer,
    private val scope: CoroutineScope,
    private val onOpen: UnaryFunction,
    private val kind: Int,
) : Action {
    override fun invoke(): Any? {
        val person = state.value as PersonUiState
        val queue = if (kind == 1) person.featured else person.audios
        container.consumeMediaEvent(track, queue)
        onOpen.invoke(track.id)
        return Unit
    }
}
