/*
 * Wraps radio repository calls that use getTrend as a string id. getArist picks speaker media over
 * person media. When getArist is false, the notify, rating and follow lookups make no call and
 * return false or null. loadCollections instead treats getTrend as a view model and loads TV
 * collections through its repository's cache.
 */
package unnamed

class TrackListFetchTask(
    val getArist: Boolean,
    val repository: PersonViewModel,
    val getTrend: Any,
) {
    /**
     * Requests 20 items sorted by createdAt in descending order, and passes strategy through
     * unchanged.
     */
    suspend fun fetchTracks(strategy: String): List<Track>? {
        if (getArist) {
            return repository.radioRepository.getSpeakerMedia(
                getTrend as String,
                strategy, 20, "createdAt", "desc",
            )
        }
        return repository.radioRepository.getPersonMedia(
            getTrend as String,
            strategy, 20, "createdAt", "desc",
        )
    }

    suspend fun isEnabled(): Boolean {
        if (getArist) {
            return repository.radioRepository.api.getMyMaddahNotify(getTrend as String, "radio").enabled
        }
        return false
    }

    suspend fun fetchImageCount(): Int? {
        if (getArist) {
            return repository.radioRepository.api.getMyMaddahRating(getTrend as String, "radio").score
        }
        return null
    }

    suspend fun fetchCategory(): Boolean {
        if (getArist) {
            return repository.radioRepository.api.getMyFollow(getTrend as String, "radio").following
        }
        return false
    }

    suspend fun loadCollections(): List<TvCollection> {
        val viewModel = getTrend as TvExpiryViewModel
        // Any failure while loading falls back to an empty list.
        return runCatching {
            val animeRepository = viewModel.repository
            // The fixed key encodes the same count, 8, that the fetch requests, and getArist is
            // passed as the cache's third argument.
            animeRepository.cache.getOrLoad("tv:collections:8", 180000L, getArist) {
                animeRepository.fetchTvCollections(8)
            }
        }.getOrDefault(emptyList())
    }
}
