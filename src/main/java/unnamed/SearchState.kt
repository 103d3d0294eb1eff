package unnamed

/**
 * The radio search's state: the results of one query by kind, and the filter tab that picks which
 * kind the list shows. copy takes the state, loading, selectedFilter and a mask whose set bit i
 * keeps field i of the state.
 */
data class SearchState(
    @JvmField val loading: Boolean = false,
    @JvmField val selectedFilter: String = "all",
    @JvmField val assemblies: List<Assembly> = emptyList(),
    @JvmField val videos: List<Track> = emptyList(),
    @JvmField val speeches: List<Assembly> = emptyList(),
    @JvmField val albums: List<Album> = emptyList(),
    @JvmField val tracks: List<Track> = emptyList(),
    @JvmField val people: List<*> = emptyList<Any?>(),
) {
    /** The number of results under a filter key; the keys are the tabs the results list knows. */
    fun countFor(key: String): Int = when (key) {
        "assemblies" -> assemblies.size
        "people" -> people.size
        "albums" -> albums.size
        "video" -> videos.size
        "speech" -> speeches.size
        else -> tracks.size
    }

    companion object {
        @JvmStatic
        fun copy(s: SearchState, loading: Boolean, selectedFilter: String, mask: Int): SearchState = s.copy(
            loading = if (mask and 1 != 0) s.loading else loading,
            selectedFilter = if (mask and 2 != 0) s.selectedFilter else selectedFilter,
        )
    }
}
