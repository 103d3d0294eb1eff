/*
 * Loads a series or movie's server links and subtitles into two state holders, and repeatedly
 * reports the player's position to a playback repository. refreshState chooses the series or movie
 * fetch by comparing type with "series" and writes into seriesState and movieState. reportProgress
 * runs until its coroutine is cancelled.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

class PlayerProgressTask(
    private val episodeId: Int,
    private val type: String,
    private val container: AppContainer?,
    private val player: ExoPlayer?,
    private val target: PlaybackRepository?,
    private val seriesState: Any? = null,
    private val movieState: Any? = null,
) {
    /**
     * Returns without changes when there is no container, when the id is zero or negative, when
     * the fetch throws, or when it returns null.
     */
    suspend fun refreshState() {
        val container = container ?: return
        if (episodeId <= 0) return
        val isSeries = type == "series"
        val result = runCatching {
            container.animeRepository
                .let { if (isSeries) it.fetchSeriesDetail(episodeId) else it.fetchMovieDetail(episodeId) }
        }
        if (result.isFailure) return
        val detail = result.getOrThrow() ?: return
        // Filter links to match current episode type.
        val allLinks = detail.links ?: emptyList()
        // For a series, only links with an episode number are kept; for a movie, only links
        // without one. For example, movie links numbered 1 and null keep only the null one.
        val filtered = allLinks.filter { if (isSeries) it.episodeNumber != null else it.episodeNumber == null }
        // When the filter drops every link, all links are used instead, so the list is empty only
        // if the detail has none.
        val serverList = filtered.ifEmpty { detail.links ?: emptyList() }
        (seriesState as MutableState<Any?>).value = serverList
        (movieState as MutableState<Any?>).value = detail.subtitles ?: emptyList<TvSubtitle>()
    }

    // Reports the playback position every five seconds once playback is past the first five seconds.
    suspend fun reportProgress() {
        delay(5000L)
        while (true) {
            // Positions are truncated to whole seconds, so 7,900 ms becomes 7. A report is sent
            // only after second five and when the duration is positive.
            val posSec = (player!!.currentPosition / 1000L).toInt()
            val durSec = (player.duration / 1000L).toInt()
            if (posSec > 5 && durSec > 0) {
                target!!.report(
                    ProgressReport(
                        id = episodeId,
                        kind = type,
                        title = seriesState as String,
                        subtitle = movieState as String,
                        progress = posSec,
                        total = durSec,
                        updatedAt = 0L,
                    ),
                )
            }
            // The loop has no exit and stops only when cancellation reaches one of its delays.
            delay(5000L)
        }
    }
}
