package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun sendRequestBlock(container: AppContainer, track: Track, onResult: (trackId: String) -> Unit) {
    val requestTrack = track
    val trackId = requestTrack.id
    // onResult gets the requested id on both success and failure.
    runCatching { container.fetcher.fetchStreamInfo(trackId) }.onSuccess {
        // Falls back to the requested track when the fetched pair has no second value.
        container.playbackManager.playTrack(it.second ?: requestTrack, it.first)
        onResult(trackId)
    }.onFailure { onResult(trackId) }
}

/** The block a tap on a person's audio launches: the track plays with its stream, then [onResult] gets its id. */
class SendRequestBlock(
    private val container: AppContainer,
    private val track: Track,
    private val onResult: Function1<Any?, *>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sendRequestBlock(container, track) { onResult(it) }
}
