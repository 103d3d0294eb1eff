/*
 * Builds the body of a lazy list for a TV detail screen with a fixed order of rows: one header
 * item, one row per element of items, then a section item and an actions item. The class only
 * captures state holders and callbacks when it is built and hands subsets of them to each row's
 * content object, so those rows share the same MutableState instances. For example,
 * sharedDialogState goes to both the section row and the actions row. Nothing is computed here,
 * because invoke only registers items with the LazyListScope.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.CoroutineScope

/**
 * Implementing the function type lets an instance be passed wherever a LazyListScope content
 * lambda is expected.
 */
class TvDetailLazyContent2(
    private val items: ArrayList<Any?>,
    private val seasons: MediaItem2Wrapper,
    private val theme: ThemeColors,
    private val rating: Int?,
    private val count: Double?,
    private val isLoading: Boolean,
    private val fetcher: AppContainer,
    private val hasSubtitles: Boolean,
    private val scope: CoroutineScope,
    private val headerState: State<Any?>,
    private val title: String,
    private val context: Context,
    private val dialogState: MutableState<Any?>,
    private val watchedState: State<Any?>,
    private val progressState: State<Any?>,
    private val selectedIndex: Int,
    private val sectionState: State<Any?>,
    private val onDismiss: () -> Unit,
    private val pickerIndex: MutableIntState,
    private val pickerState: MutableState<Any?>,
    private val optionIndex: MutableIntState,
    private val sharedDialogState: MutableState<Any?>,
    private val actionState: MutableState<Any?>,
    private val actionResultState: MutableState<Any?>,
    private val actionErrorState: MutableState<Any?>
) : (LazyListScope) -> Unit {

    override fun invoke(listScope: LazyListScope) {
        listScope.item {
            TvDetailHeaderItem(
                seasons, theme, items, rating, count, isLoading, fetcher, hasSubtitles, scope, headerState, title,
                context, dialogState
            ).invoke(this, currentComposer, 0)
        }
        // Adds one row per element of items. An empty list adds no rows, so the section and
        // actions items follow the header directly. Keys and content types come from the same
        // list.
        listScope.items(
            items.size,
            ListItemKey(ItemKeySelector(10), items, 16),
            ListItemContentType(items, 2)
        ) { index ->
            TvEpisodeItem(items, theme, fetcher, scope, items, watchedState, progressState)
                .invoke(this, index, currentComposer, 0)
        }
        // sectionState and onDismiss go to both this item and the actions item below.
        listScope.item {
            DetailSectionContent(
                theme, count, selectedIndex, sectionState, onDismiss, scope, fetcher, title, pickerIndex,
                pickerState, optionIndex, sharedDialogState
            ).invoke(this, currentComposer, 0)
        }
        listScope.item {
            TvDetailActionsItem(
                theme, sectionState, onDismiss, scope, fetcher, title, actionState, actionResultState,
                sharedDialogState, actionErrorState
            ).invoke(this, currentComposer, 0)
        }
    }
}
