package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The launched start of a queue: fetches the track's stream URL and plays the track with it. */
class PlayTrackJob(
    private val container: AppContainer,
    private val track: Track,
    completion: Continuation<*>?,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        container.playbackManager.playTrack(track, container.radioRepository.fetchStreamUrl(track.id))
    }
}
