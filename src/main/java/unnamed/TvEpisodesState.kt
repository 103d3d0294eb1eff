package unnamed

/** A TV title's episode list as the detail screen's episodes section reads it, and whether it is loading. */
data class TvEpisodesState(
    @JvmField val episodes: List<*> = emptyList<Any?>(),
    @JvmField val isLoading: Boolean = false,
)
