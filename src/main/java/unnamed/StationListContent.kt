package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * Fills a lazy list with one entry per station, followed by at most one footer.
 */
class StationListContent(
    private val itemsState: MutableState<List<Track>>,
    private val columnCount: Int,
    private val ratio: Double,
    private val itemContent: (Track) -> Unit,
    private val selectedIndex: MutableIntState,
    private val hasMore: MutableState<Boolean>,
    private val colors: ThemeColors
) : Function1<LazyListScope, Unit> {
    override operator fun invoke(items: LazyListScope) {
        val stationsList = itemsState.value
        // Keys come from station ids, so item state stays with its station when the list changes.
        items.itemsIndexed(
            stationsList,
            key = { index, station -> station.id ?: index }
        ) { _, station ->
            StationItemContent(
                station,
                columnCount,
                itemsState,
                ratio,
                itemContent,
                selectedIndex,
                hasMore
            )
        }
        // At most one footer is added: the empty message when hasMore is false and no station
        // came, the load-more entry when hasMore is true.
        if (!hasMore.value && stationsList.isEmpty()) {
            items.item {
                StationsSection.noStationsFound()
            }
        }
        if (hasMore.value) {
            items.item {
                LoadMoreContent(itemsState, ratio, colors)
            }
        }
    }
}
