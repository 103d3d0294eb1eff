package unnamed

class TrackListFetchTask(
    val getArist: Boolean,
    val repository: PersonViewModel,
    val getTrend: Any,
) {
    suspend fun fetchTracks(strategy: String): List<Track>? {
        // When getArist is false, no repository call is made and a fixed default is returned.
        if (getArist) {
            // A getTrend that is not a String throws ClassCastException here.
            return repository.radioRepository.fetchMediaListByFlag(
                getTrend as String,
                strategy,
            )
        }
        return repository.radioRepository.fetchMediaList(
            getTrend as String,
            strategy,
        )
    }

    suspend fun isEnabled(): Boolean {
        if (getArist) {
            return repository.radioRepository.fetchEnabled(getTrend as String)
        }
        return false
    }

    suspend fun fetchImageCount(): Int? {
        if (getArist) {
            return repository.radioRepository.fetchImage(getTrend as String)
        }
        return null
    }

    suspend fun fetchCategory(): Boolean {
        if (getArist) {
            return repository.radioRepository.fetchCategory(getTrend as String)
        }
        return false
    }

    suspend fun loadCollections(): List<TvCollection> {
        // This cast is outside runCatching, so a wrong type throws instead of returning an empty
        // list.
        val viewModel = getTrend as TvExpiryViewModel
        // Any failure while loading falls back to an empty list.
        return runCatching {
            val animeRepository = viewModel.repository
            // The cache entry lives for 180000 ms, which is 3 minutes. The 8 in the key matches
            // the fetch count, so changing one means changing the other.
            animeRepository.cache.getOrLoad("tv:collections:8", 180000L, getArist) {
                animeRepository.fetchTvCollections(8)
            }
        }.getOrDefault(emptyList())
    }
}
