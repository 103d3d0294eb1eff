/*
 * Builds one lazy-list item of height rowHeight dp: a hero area from screenState.hero on top and,
 * only when screenState.continueWatching has entries, a heading and a horizontal row below it.
 * Hero clicks are passed on to onItemClick with both of their arguments. The row's content comes
 * from a remembered CallbackCase built from the same state and callback.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Holds everything the item needs, so the caller builds a new instance whenever the state, the
 * colour or the callback changes.
 */
class RecentWatchSection(
    val rowHeight: Float,
    val screenState: TvHomeUiState,
    val textColor: ThemeColors,
    val onItemClick: BinaryFunction
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // The fixed height caps the hero and the optional row together at rowHeight dp.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(rowHeight.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives the hero whatever height the heading and row leave over. When the
            // row is hidden, the hero fills the whole column.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // The lambda forwards the row key and the title unchanged to onItemClick.
                TvHero(
                    items = screenState.hero,
                    onItemClick = { rowKey, title -> onItemClick(rowKey, title) },
                    fullScreen = true
                )
            }

            // With an empty list, neither the heading nor the row is composed.
            if (screenState.continueWatching.isNotEmpty()) {
                Text(
                    text = "آخرین مشاهدات شما",
                    color = textColor.color,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
                )
                // The content lambda is remembered with screenState and onItemClick as keys. It is
                // rebuilt only when one of them changes, not on every recomposition.
                LazyRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 12.dp),
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    content = remember(screenState, onItemClick) { CallbackCase(screenState, onItemClick, 19) as LazyListScope.() -> Unit }
                )
            }
        }
    }
}
