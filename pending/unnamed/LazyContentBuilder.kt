/*
 * Builds the TV home screen's lazy list from one fixed state snapshot. A recent-watch header item
 * always comes first. Popular, Movies, Collections and Series items follow, each only when its
 * list is non-empty, and then one item for each genre row. Because the class is a function over
 * LazyListScope, it can be passed where list content is expected.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class LazyContentBuilder(
    private val state: TvHomeUiState,
    private val headerHeight: Float,
    private val focusRequester: FocusTarget,
    private val onPlayer: (ContentItem, String) -> Unit,
    private val onContinueWithoutItem: (ContentItem) -> Unit,
    private val onContinueRemove: (String) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            RecentWatchSection(
                headerHeight = headerHeight,
                state = state,
                focusRequester = focusRequester,
                onPlayer = onPlayer
            )
        }
        if (state.popular.isNotEmpty()) {
            scope.item {
                TvHomeSection(title = "Popular", items = state.popular, onPlayer = onPlayer)
            }
        }
        if (state.movies.isNotEmpty()) {
            scope.item {
                // Movie and series entries are wrapped with their own type value here, while
                // popular and genre items are passed as they are.
                TvHomeSection(title = "Movies", items = state.movies.map { TvRowItem(item = it, type = it.type.value) }, onPlayer = onPlayer)
            }
        }
        if (state.collections.isNotEmpty()) {
            scope.item {
                Column {
                    Text(text = "Collections", style = AppFonts.titleLarge, color = Color.White, modifier = Modifier.padding(start = 48.dp, bottom = 6.dp))
                    // Collections takes the two continue callbacks instead of onPlayer.
                    Collections(collections = state.collections, onContinueWithoutItem = onContinueWithoutItem, onContinueRemove = onContinueRemove)
                }
            }
        }
        if (state.series.isNotEmpty()) {
            scope.item {
                TvHomeSection(title = "Series", items = state.series.map { TvRowItem(item = it, type = it.type.value) }, onPlayer = onPlayer)
            }
        }
        // Each genre gets an item in list order, without an emptiness check here.
        state.genreRows.forEach { genre ->
            scope.item {
                TvHomeSection(title = genre.title, items = genre.items, onPlayer = onPlayer)
            }
        }
    }
}
