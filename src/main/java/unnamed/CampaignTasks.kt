package unnamed

import androidx.compose.runtime.MutableState
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the campaign into campaign and, when it has an audio, that audio's stream URL into audioUrl; a failure
 * leaves its message in errorMessage. isLoading is true while the load runs.
 */
class CampaignLoadTask(
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val audioUrl: MutableState<String?>,
    private val container: AppContainer,
    private val campaignId: Int,
    private val campaign: MutableState<RadioCampaign?>,
    private val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        isLoading.value = true
        errorMessage.value = null
        try {
            val loaded = container.apiService.getRadioCampaign(campaignId, "radio")
            campaign.value = loaded
            val mediaId = loaded.audioMediaId
            audioUrl.value = if (mediaId.isNullOrBlank()) null else container.radioRepository.fetchStreamInfo(mediaId).first
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            errorMessage.value = e.message ?: "خطا در دریافت پویش"
        } finally {
            isLoading.value = false
        }
    }
}

/** Puts the current audio URL into the player without starting it; no URL clears the player. */
class PlaybackCheck(private val player: ExoPlayer, private val audioUrl: MutableState<String?>, private val continuation: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val url = audioUrl.value
        if (url == null) {
            player.clearMediaItems()
        } else {
            player.setMediaItem(MediaItem.fromUri(url))
            player.prepare()
        }
    }
}

/** Kind 1: the feedback toast has taken the message, so it is cleared. */
class DragThreshold(private val kind: Int, private val message: MutableState<String?>) : () -> Unit {
    override fun invoke() {
        message.value = null
    }
}
