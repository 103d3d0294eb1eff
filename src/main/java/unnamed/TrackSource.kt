package unnamed

/** Where playFirstTrack gets the tracks it queues. */
fun interface TrackSource {
    suspend fun loadTracks(): List<Track>
}
