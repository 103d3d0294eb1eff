package unnamed

import kotlin.coroutines.Continuation

/** The play queue's stream resolver: a queued track's stream URL, fetched from the radio repository. */
class QueueCallback(
    private val container: AppContainer,
    completion: Continuation<*>?,
    private val caseIndex: Int,
) : suspend (Track) -> String? {
    override suspend fun invoke(track: Track): String? = container.radioRepository.fetchStreamUrl(track.id)
}
