package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the page body as four lazy list items. The list calls it with its scope, and it can be
 * passed wherever a LazyListScope content lambda is expected.
 */
class AlbumPageListContent(
    val session: Album,
    val settings: ThemeColors,
    val title: String,
    val subtitle: String,
    val imageUrl: String,
    val items: List<Movie>,
    val selectedIndex: Int?,
    val expanded: MutableState<Boolean>,
    val scrollIndex: MutableIntState,
    val history: ArrayList<ArrayList<FavoritesList>>,
    val enabled: Boolean,
    val controller: AppContainer,
    val loading: Boolean,
    val scope: CoroutineScope,
    val uiState: State<AnimeSeriesState>,
    val key: String,
    val columns: Int,
    val context: Context,
    val tag: String,
    val selection: MutableState<Set<String>>,
    val sections: List<ReadOnlyList<Integer>>,
    val content: (Any?) -> Unit,
    val headerState: State<TvUiState>,
    val footerState: State<TvUiState>,
    val badgeState: State<AnimeSeriesState>,
    val onDismiss: () -> Unit,
    val page: MutableIntState,
    val dialogState: MutableState<Boolean>,
    val errorState: MutableState<String?>,
    val progressState: MutableState<Int>,
    val retryState: MutableState<String?>,
) : (LazyListScope) -> Unit {
    /**
     * The order of the item calls is the on-screen order. Each section is one item, so it is
     * composed and recycled as a whole.
     */
    override fun invoke(listScope: LazyListScope) {
        listScope.item {
            // The expanded and scrollIndex states are the same objects that AlbumReviewSection
            // receives, so both sections see each other's changes.
            AlbumDetailItem(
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
                key,
                columns,
                context,
                tag,
                selection,
            )
        }
        listScope.item {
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
        // The dialogState here is shared with AlbumReviewExtras, so either section can open or
        // close the same dialog.
        listScope.item {
            AlbumReviewSection(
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
        // Each of the four items gets the same settings, controller and scope, so they all share
        // one coroutine scope.
        listScope.item {
            AlbumReviewExtras(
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
