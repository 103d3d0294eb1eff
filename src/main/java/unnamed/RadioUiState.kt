package unnamed

/**
 * The radio video screen's state: the current item, its stream and qualities, playback flags, the
 * report dialog, the timed comments and the lists shown beside the video. copy/copyWith take the state, values for fields 0, 6, 7, 8, 1 and
 * 12 (in that order) and a mask whose set bit i keeps field i of the state.
 */
data class RadioUiState(
    @JvmField val current: Track? = null,
    @JvmField val isLoading: Boolean = false,
    @JvmField val errorMessage: String? = null,
    @JvmField val isPlaying: Boolean = false,
    @JvmField val pendingItem: Track? = null,
    @JvmField val showReportDialog: Boolean = false,
    @JvmField val videoItems: List<Track> = emptyList(),
    @JvmField val audioItems: List<Track> = emptyList(),
    @JvmField val matchedItem: Any? = null,
    @JvmField val tracks: List<Track> = emptyList(),
    @JvmField val comments: List<CommentItem> = emptyList(),
    @JvmField val qualities: List<String> = emptyList(),
    @JvmField val selectedQuality: String? = null,
    @JvmField val streamId: String? = null,
    @JvmField val streamUrl: String? = null,
    @JvmField val isExpired: Boolean = false,
    @JvmField val planInfo: AdItem? = null,
    @JvmField val activitySummary: Any? = null,
) {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(
            s: RadioUiState, current: Track?, videoItems: List<*>?, audioItems: List<*>?, matchedItem: Any?,
            isLoading: Boolean, tracks: List<*>?, mask: Int
        ): RadioUiState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return s.copy(
                current = if (keep(0)) s.current else current,
                isLoading = if (keep(1)) s.isLoading else isLoading,
                videoItems = if (keep(6)) s.videoItems else (videoItems ?: emptyList<Track>()) as List<Track>,
                audioItems = if (keep(7)) s.audioItems else (audioItems ?: emptyList<Track>()) as List<Track>,
                matchedItem = if (keep(8)) s.matchedItem else matchedItem,
                tracks = if (keep(12)) s.tracks else (tracks ?: emptyList<Track>()) as List<Track>,
            )
        }

        @JvmStatic
        fun copyWith(
            s: RadioUiState, current: Track?, videoItems: List<*>?, audioItems: List<*>?, matchedItem: Any?,
            isLoading: Boolean, tracks: List<*>?, mask: Int
        ): RadioUiState = copy(s, current, videoItems, audioItems, matchedItem, isLoading, tracks, mask)
    }
}
