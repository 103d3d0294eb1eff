/*
 * Recovers from a reel playback failure by fetching fresh stream data for the track and choosing a
 * URL other than the one the player is on. When a usable URL is found, it clears the error, sets
 * loading, resets resolvedState, records the URL in PreloadCache and restarts playback. When no
 * alternative exists or the fetch throws, it shows the original playback error and ends loading.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.ExoPlayer

class ReelUrlResolver(
    private val client: AppContainer,
    private val request: Track,
    private val player: ExoPlayer,
    private val error: PlaybackException,
    private val errorState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
    private val resolvedState: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        val trackId = request.id
        // runCatching routes any exception from fetchStream into the onFailure branch.
        val result = runCatching { client.fetcher.fetchStream(trackId) }
        result.onSuccess { stream ->
            val currentUri = player.currentMediaItem
                ?.localConfiguration
                ?.uri
                ?.toString()
                .orEmpty()
            val streamUrl = stream.url
            val fallbackUrl = stream.fallbackUrl
            // Switch to the fallback when the current source is HLS; never retry the URL already playing.
            val resolved = if (!fallbackUrl.isNullOrBlank() && currentUri != fallbackUrl && currentUri.endsWith(".m3u8", ignoreCase = true)) {
                fallbackUrl
            } else if (streamUrl.isBlank() || currentUri == streamUrl) {
                if (fallbackUrl.isNullOrBlank() || currentUri == fallbackUrl) null else fallbackUrl
            } else {
                streamUrl
            }
            if (resolved == null) {
                errorState.value = playbackErrorMessage(error)
                loadingState.value = false
                return@onSuccess
            }

            errorState.value = null
            loadingState.value = true
            resolvedState.value = false
            // Keyed as "reel:" plus the track id.
            PreloadCache.cache["reel:$trackId"] = resolved
            player.setMediaItem(HlsPlaybackKt.toMediaItem(resolved))
            player.prepare()
            player.play()
        }.onFailure {
            // Reports the PlaybackException given to the constructor, not the fetch exception.
            errorState.value = playbackErrorMessage(error)
            loadingState.value = false
        }
    }
}

/** The player's own message for the failed playback, or a fixed text when it has none. */
private fun playbackErrorMessage(error: PlaybackException): String =
    error.message?.takeIf { it.isNotBlank() } ?: "پخش ویدیو ناموفق بود"
