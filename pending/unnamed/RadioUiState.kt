package unnamed

/**
 * The radio video screen's state: the current item, playback flags, the report dialog, and the
 * lists shown beside the video. copy/copyWith take the state, values for fields 0, 6, 7, 8, 1 and
 * 12 (in that order) and a mask whose set bit i keeps field i of the state.
 */
data class RadioUiState(
    @JvmField val current: Track? = null,
    @JvmField val loading: Boolean = false,
    @JvmField val error: String? = null,
    @JvmField val isPlaying: Boolean = false,
    @JvmField val pendingItem: Track? = null,
    @JvmField val showReportDialog: Boolean = false,
    @JvmField val videoItems: List<Track> = emptyList(),
    @JvmField val audioItems: List<Track> = emptyList(),
    @JvmField val matchedItem: Any? = null,
    @JvmField val tracks: List<Track> = emptyList(),
) {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(
            s: RadioUiState, current: Track?, videoItems: List<*>?, audioItems: List<*>?, matchedItem: Any?,
            loading: Boolean, tracks: List<*>?, mask: Int
        ): RadioUiState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return s.copy(
                current = if (keep(0)) s.current else current,
                loading = if (keep(1)) s.loading else loading,
                videoItems = if (keep(6)) s.videoItems else (videoItems ?: emptyList<Track>()) as List<Track>,
                audioItems = if (keep(7)) s.audioItems else (audioItems ?: emptyList<Track>()) as List<Track>,
                matchedItem = if (keep(8)) s.matchedItem else matchedItem,
                tracks = if (keep(12)) s.tracks else (tracks ?: emptyList<Track>()) as List<Track>,
            )
        }

        @JvmStatic
        fun copyWith(
            s: RadioUiState, current: Track?, videoItems: List<*>?, audioItems: List<*>?, matchedItem: Any?,
            loading: Boolean, tracks: List<*>?, mask: Int
        ): RadioUiState = copy(s, current, videoItems, audioItems, matchedItem, loading, tracks, mask)
    }
}
