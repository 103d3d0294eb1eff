package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/**
 * One row of the radio search's results list (tracks, videos or speeches, as the filter picks): a track goes to
 * [itemFactory]; a video or a speech opens by its id through [trackList].
 */
@Composable
fun RadioHitListItem(
    results: List<*>,
    state: State<SearchState>,
    trackList: (String) -> Unit,
    callbacks: ContentViewModel,
    itemFactory: (Track) -> Unit,
    index: Int,
) {
    when (val item = results[index]) {
        is Track -> MediaResultRow(item) { if (state.value.selectedFilter == "video") trackList(item.id) else itemFactory(item) }
        is Assembly -> ListAssemblyCard(item) { trackList(item.id) }
    }
}
