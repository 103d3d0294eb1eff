/*
 * Fills one of two related-track rows of a radio screen's uiState: kind 0 loads similar tracks and
 * any other kind loads audio tracks. Both drop the item itself and keep at most 12, writing
 * without any request check.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ReelsFilterJob(private val kind: Int, private val viewModel: RadioRefreshTarget, private val item: Track, private val scope: CoroutineScope) {
    suspend fun run() {
        when (kind) {
            0 -> {
                // Falls back to the video list when the similar list fails
                val similar = kotlin.runCatching { this.viewModel.repository.fetchSimilar(this.item.id) }.recoverCatching { this.viewModel.repository.fetchTrack(MediaKeys.forTrack(this.item), "VIDEO") }.getOrDefault(emptyList<Track>())
                // E.g. 14 results including the item become 13, then 12 after take.
                this.viewModel.uiState.value = RadioUiState.copyWith(this.viewModel.uiState.value, null, similar.filter { it.id != this.item.id }.take(12), null, null, false, null, 8127)
            }
            else -> {
                val audio = kotlin.runCatching { this.viewModel.repository.fetchTrack(MediaKeys.forTrack(this.item), "AUDIO") }.getOrDefault(emptyList<Track>())
                this.viewModel.uiState.value = RadioUiState.copyWith(this.viewModel.uiState.value, null, null, audio.filter { it.id != this.item.id }.take(12), null, false, null, 8063)
            }
        }
    }
}
