/*
 * Builds one page of titles for a category string, tagging each title with "movie" or "series"
 * according to the repository call that returned it. Every branch asks the repository for the same
 * page number.
 */
package unnamed

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class ListingLambda(
    private val page: Int,
    private val repository: AnimeRepository,
    private val category: String,
) {
    suspend operator fun invoke(): List<TaggedItem<String, TvTitle>> {
        return when (category) {
            "series" -> {
                repository.fetchSeries(page = page)
                    .items
                    .map { TaggedItem("series", it) }
            }
            // Loads movies and series concurrently within one scope
            "anime" -> coroutineScope {
                // Both requests start before either is awaited. If one fails, coroutineScope
                // cancels the other and the whole call throws.
                val movies = async { repository.fetchMovies(page = page).items }
                val series = async { repository.fetchSeries(page = page).items }
                movies.await().map { TaggedItem("movie", it) } +
                    series.await().map { TaggedItem("series", it) }
            }
            "animation" -> {
                // A failed search becomes an empty list, so one side can fail while the other's
                // results are kept.
                val movies = runCatching {
                    repository.searchMovies("انیمیشن", page = page)
                }.getOrDefault(emptyList())
                // After merging, repeats with the same tag and id are dropped, then titles sort
                // newest yearGregorian first, ties broken by faName.
                val series = runCatching {
                    repository.searchSeries("انیمیشن", page = page)
                }.getOrDefault(emptyList())
                (movies.map { TaggedItem("movie", it) } + series.map { TaggedItem("series", it) })
                    .distinctBy { it.first + it.second.id }
                    .sortedWith(
                        compareByDescending<TaggedItem<String, TvTitle>> { it.second.yearGregorian }
                            .thenBy { it.second.faName }
                    )
            }
            else -> {
                // Any other category, including unknown ones, lists movies only.
                repository.fetchMovies(page = page)
                    .items
                    .map { TaggedItem("movie", it) }
            }
        }
    }
}
