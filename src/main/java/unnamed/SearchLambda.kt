package unnamed

import kotlin.coroutines.Continuation

/**
 * The TV search as a cache loader; kind 4, the one the app builds, asks for the movies, series and actors matching
 * [query], 20 of each.
 */
class SearchLambda(
    private val repository: AnimeRepository,
    private val query: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> TvSearchResults {
    override suspend fun invoke(): TvSearchResults = repository.api.searchTv(query, 20, "tv")
}
