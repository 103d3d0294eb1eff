/*
 * Renders the scrollable body of a TV detail screen as a full-size LazyColumn whose items come
 * from TabContentBuilder. The class holds the title data, callbacks, scope, repository and mutable
 * UI state, and passes them through unchanged. Calling invoke adds one value of its own, the
 * available height read from the surrounding BoxWithConstraintsScope. Any state change or callback
 * therefore reaches the items only through TabContentBuilder.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the values passed to TabContentBuilder. The MutableState fields are shared with their
 * owner, so writes made from the built items are seen by it and by any other reader of the same
 * state.
 */
class TvDetailLazyContent(
    val detailState: TvTitle,
    val navigator: ThemeColors,
    val onSelect: () -> Unit,
    val coroutineScope: CoroutineScope,
    val repository: AppContainer,
    val onBack: () -> Unit,
    val onPlay: () -> Unit,
    val onFocus: (Any?, Any?) -> Unit,
    val context: Context,
    val title: String,
    val itemCount: Int,
    val focusedIndex: State<Int>,
    val items: List<String>,
    val onItemClick: (Any?) -> Unit,
    val listState: State<LazyListState>,
    val onLoadMore: (Any?, Any?) -> Unit,
    val layoutInfo: LayoutInfo,
    val isLoading: MutableState<Boolean>,
    val isFocused: MutableState<String?>,
    val selectedIndex: MutableState<Boolean>,
    val hasError: MutableState<Boolean>,
    val visible: MutableState<Int>
) {
    /**
     * Needs a BoxWithConstraintsScope, so it can only be called from inside a BoxWithConstraints
     * content block, where the incoming constraints are known.
     */
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        // Converts the maximum height to a plain float in dp units. For example, a 720 dp bound
        // gives 720f. An unbounded height gives Dp.Infinity, whose value is infinite.
        val maxHeight = scope.maxHeight.value
        // Arguments are positional: the three MutableState<Boolean> values and the three () -> Unit
        // callbacks share types, so a swap still compiles but wires the wrong state. The 40 dp
        // bottom padding lets the last item scroll clear of the bottom edge.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(bottom = 40.dp),
            reverseLayout = false,
            content = TabContentBuilder(
                items,
                detailState,
                maxHeight,
                navigator,
                onSelect,
                coroutineScope,
                repository,
                onBack,
                onPlay,
                onFocus,
                context,
                title,
                itemCount,
                focusedIndex,
                isLoading,
                isFocused,
                selectedIndex,
                hasError,
                visible,
                onItemClick,
                listState,
                onLoadMore,
                layoutInfo
            )
        )
    }
}
