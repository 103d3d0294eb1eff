package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class CategoryListLoader(
    private val source: Any,
    private val page: Int,
    private val kind: Int,
) {
    suspend fun load(scope: CoroutineScope): Any {
        return when (kind) {
            // The cast sits inside runCatching, so a wrong source type yields an empty list, like
            // a failed request.
            0 -> runCatching { (source as AnimeRepository).searchMovies("انیمیشن", page) }
                .getOrDefault(emptyList())
                .filter { isAnimationItem(it) }
            1 -> runCatching { (source as AnimeRepository).searchSeries("انیمیشن", page) }
                .getOrDefault(emptyList())
                .filter { isAnimationItem(it) }
            // Kinds 2 and 3 send several comma-separated terms and keep every result unfiltered.
            2 -> runCatching { (source as AnimeRepository).searchMovies("انیمه,anime,مانگا,manga", page) }
                .getOrDefault(emptyList())
            3 -> runCatching { (source as AnimeRepository).searchSeries("انیمه,anime,مانگا,manga", page) }
                .getOrDefault(emptyList())
            else -> {
                // This cast is outside runCatching, so a source that is not a PlayerViewModel
                // throws.
                val viewModel = source as PlayerViewModel
                val payload = runCatching { viewModel.source.fetchFeed() }.getOrNull() ?: return Unit
                // Ignore results of a request that is no longer the latest one.
                if (page == viewModel.requestCounter && scope.isActive) {
                    viewModel.uiState.value = viewModel.uiState.value.copy(
                        feedTitle = payload.title,
                        coverUrl = payload.coverUrl,
                    )
                }
                Unit
            }
        }
    }
}

/** A title found by the animation search that carries the animation genre. */
private fun isAnimationItem(item: TvTitle): Boolean = item.matches("انیمیشن")
