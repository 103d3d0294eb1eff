package unnamed

/**
 * The callback PlaybackManager calls with the track it moves to in its queue. Kind 8 is the radio
 * player screen's: its view model follows the track as if it had been picked.
 */
class TrackListener(private val owner: Any?, private val kind: Int) : (Track) -> Unit {
    override fun invoke(track: Track) {
        (owner as PlayerViewModel).selectSuggestion(track)
    }
}
