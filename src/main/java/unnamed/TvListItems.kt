/*
 * When invoked on a LazyListScope, adds a favorites list. Mode 0 shows every series and any other
 * mode shows at most the first 20 movies, each through TitleListRow with the shared content and
 * click callbacks.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope

class TvListItems(
    private val state: FavoriteState,
    private val itemContent: (TvTitle) -> Unit,
    private val onItemClick: (TvTitle, Int) -> Unit,
    private val mode: Int,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        with(scope) {
            when (mode) {
                0 -> items(count = state.series.size) { index ->
                    val s = state.series[index]
                    TitleListRow(s, itemContent, onItemClick)
                }
                else -> items(count = state.movies.take(20).size) { index ->
                    val tagged = state.movies[index]
                    TitleListRow(tagged.second, itemContent, onItemClick)
                }
            }
        }
    }
}
