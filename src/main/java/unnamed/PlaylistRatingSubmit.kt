package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The playlist rating card's star tap: the new score shows at once and is sent for the playlist;
 * the reply's score, average (into [average]) and vote count replace the card's, and a failure puts
 * the previous score back. [onRated] runs once the request has finished.
 */
@Suppress("UNCHECKED_CAST")
fun submitPlaylistRating(
    score: Int,
    onRated: () -> Unit,
    scope: CoroutineScope,
    state: State<*>,
    userScore: MutableIntState,
    fetcher: AppContainer,
    playlistId: String,
    average: MutableState<*>,
    ratingCount: MutableIntState,
    message: MutableState<*>
) {
    val previous = userScore.intValue
    userScore.intValue = score
    scope.launch {
        SubmitRatingSuspendLambda(
            fetcher, playlistId, score, userScore, average as MutableState<Any?>, ratingCount,
            message as MutableState<Any?>, previous
        ).invoke(this)
        onRated()
    }
}
