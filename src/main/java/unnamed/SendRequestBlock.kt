package unnamed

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
