package unnamed

import kotlinx.coroutines.launch

/** A tap on a track row: the row's list becomes the queue and the track plays with its stream URL. */
@Suppress("UNCHECKED_CAST")
fun AppContainer.consumeMediaEvent(track: Track, queue: List<*>) {
    playbackManager.setQueue(track.id, queue as List<Track>)
    playbackManager.scope.launch { playbackManager.playTrack(track, radioRepository.fetchStreamUrl(track.id)) }
}
