package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A star click in the album rating section: without a session it asks for login; otherwise the
 * stars show the new score at once and submitScore sends it, going back to the old one on failure.
 */
class RatingLambda(
    private val onLoginRequired: () -> Unit,
    private val scope: CoroutineScope,
    private val sessionState: State<*>,
    private val userRating: MutableIntState,
    private val container: AppContainer,
    private val albumId: Int,
    private val mediaType: String,
    private val averageRating: MutableState<Double?>,
    private val reviewCount: MutableIntState,
    private val message: MutableState<*>,
) : (Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(score: Int) {
        if (sessionState.value == null || sessionState.value == false) {
            onLoginRequired()
            return
        }
        val previous = userRating.intValue
        userRating.intValue = score
        scope.launch {
            submitScore(container, albumId, score, mediaType, userRating, averageRating, reviewCount, message as MutableState<String>, previous)
        }
    }
}
