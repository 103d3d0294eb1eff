/*
 * Builds an album page as a lazy list of four items in fixed order: the album detail item, the
 * section list, the rating section and the review section. The class only holds the values those
 * items need. Because it is a function of LazyListScope, it can be passed wherever list content is
 * expected, and it adds the items each time it is invoked. Several holders reach more than one
 * item, so a change made by one item is seen by the others.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class AlbumPageListContent(
    val session: Album,
    val settings: ThemeColors,
    val title: String,
    val subtitle: String,
    val imageUrl: String,
    val items: List<IndexedTrack>,
    val selectedIndex: Int?,
    val expanded: MutableState<Double?>,
    val scrollIndex: MutableIntState,
    val history: ArrayList<IndexedTrack>,
    val enabled: Boolean,
    val controller: AppContainer,
    val loading: Boolean,
    val scope: CoroutineScope,
    val uiState: State<Boolean>,
    val key: String,
    val columns: Int,
    val context: Context,
    val tag: String,
    val selection: MutableState<Boolean>,
    val sections: List<IndexedTrack>,
    val content: (Any?) -> Unit,
    val headerState: State<ItemDetails?>,
    val footerState: State<Boolean>,
    val badgeState: State<*>,
    val onDismiss: () -> Unit,
    val page: MutableIntState,
    val dialogState: MutableState<Boolean>,
    val errorState: MutableState<String>,
    val progressState: MutableState<Boolean>,
    val retryState: State<List<CommentItem>>,
) : (LazyListScope) -> Unit {
    /**
     * Each call adds the same four items, and the order of the item calls is the order in which
     * they appear on screen.
     */
    override fun invoke(listScope: LazyListScope) {
        // The detail item gets the album's name, or an empty string when the name is null, in the
        // place where the other sections get key.
        listScope.item {
            // The expanded and scrollIndex states are the same objects that AlbumRatingSection
            // receives, so both sections see each other's changes.
            with(AlbumDetailItem(
                session,
                settings,
                title,
                subtitle,
                imageUrl,
                items,
                selectedIndex,
                expanded,
                scrollIndex,
                history,
                enabled,
                controller,
                loading,
                scope,
                uiState,
                session.name.orEmpty(),
                columns,
                context,
                tag,
                selection,
            )) { Content() }
        }
        listScope.item {
            // The section list shares history, controller and scope with the detail item, so both
            // act on the same history list.
            LazyItemContent(
                sections,
                settings,
                content,
                headerState,
                controller,
                scope,
                history,
                footerState,
            )
        }
        // The dialogState here is shared with AlbumReviewSection, so either section can open or
        // close the same dialog.
        listScope.item {
            // Only the rating section receives page; it gets key first, while the review section
            // gets it after columns.
            AlbumRatingSection(
                key,
                settings,
                badgeState,
                onDismiss,
                scope,
                controller,
                columns,
                expanded,
                scrollIndex,
                page,
                dialogState,
            )
        }
        listScope.item {
            // Only the review section gets errorState, progressState and retryState.
            AlbumReviewSection(
                settings,
                badgeState,
                onDismiss,
                scope,
                controller,
                columns,
                key,
                errorState,
                progressState,
                dialogState,
                retryState,
            )
        }
    }
}
