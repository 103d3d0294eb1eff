/*
 * Fetches the track's stream info and plays it; a failed fetch is swallowed and nothing plays.
 */
package unnamed

private class RadioItemUpdater(
  private val target: PlayerViewModel,
  private val item: Track,
) {
  suspend operator fun invoke() {
    val result = runCatching { target.source.fetchStreamInfo(item.id) }
    result.onSuccess { (uri, track) ->
      target.playback.playTrack(track ?: item, uri)
    }
  }
}
