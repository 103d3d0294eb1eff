package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutines UiActionTask launches, by kind: 0 toggles an assembly's reminder (checkFavorite),
 * 4 posts a comment on the radio video (submitComment).
 */
class CoroutineBody(
    val kind: Int,
    completion: Continuation<*>?,
    val owner: Any,
    val second: Any?,
    val third: Any?,
    val text: String,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> checkFavorite(owner as AppContainer, second as MutableState<Boolean>, third as MutableState<Boolean>, text)
            4 -> submitComment(owner as RadioRefreshTarget, second as () -> Unit, third as Int?, text)
        }
    }
}
