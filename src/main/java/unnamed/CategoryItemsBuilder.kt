/*
 * Fills a lazy list with one of the screen state's lists, picked by caseIndex. Each case takes its
 * item count from one list of the RadioHomeState and builds a RadioHomeItemContent with its own
 * selector number, the same item callback and the same state. The selector number is not the case
 * index.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/**
 * An instance is itself a (LazyListScope) -> Unit, so it can be passed anywhere a lazy list
 * content block is expected.
 */
class CategoryItemsBuilder(
    private val caseIndex: Int,
    private val itemContent: (RadioCampaign) -> Unit,
    private val uiState: RadioHomeState
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Case to selector: 0→6, 1→2, 2→1, 3→0, 4→3, 5→5, and any other index →4. For example,
        // caseIndex 9 or -1 falls to else and adds recommendedItems.size items.
        when (caseIndex) {
            0 -> scope.items(
                count = uiState.liveItems.size,
                itemContent = RadioHomeItemContent(6, itemContent, uiState) as @Composable LazyItemScope.(Int) -> Unit
            )
            1 -> scope.items(
                count = uiState.campaigns.size,
                itemContent = RadioHomeItemContent(2, itemContent, uiState) as @Composable LazyItemScope.(Int) -> Unit
            )
            2 -> scope.items(
                count = uiState.programItems.size,
                itemContent = RadioHomeItemContent(1, itemContent, uiState) as @Composable LazyItemScope.(Int) -> Unit
            )
            3 -> scope.items(
                count = uiState.featuredItems.size,
                itemContent = RadioHomeItemContent(0, itemContent, uiState) as @Composable LazyItemScope.(Int) -> Unit
            )
            4 -> scope.items(
                count = uiState.assemblies.size,
                itemContent = RadioHomeItemContent(3, itemContent, uiState) as @Composable LazyItemScope.(Int) -> Unit
            )
            5 -> scope.items(
                count = uiState.audioItems.size,
                itemContent = RadioHomeItemContent(5, itemContent, uiState) as @Composable LazyItemScope.(Int) -> Unit
            )
            else -> scope.items(
                count = uiState.recommendedItems.size,
                itemContent = RadioHomeItemContent(4, itemContent, uiState) as @Composable LazyItemScope.(Int) -> Unit
            )
        }
    }
}
