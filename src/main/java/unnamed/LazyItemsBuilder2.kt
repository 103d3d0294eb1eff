/*
 * Acts as a LazyListScope content lambda that adds one lazy item per element of itemContent,
 * choosing by key between a plain indexed renderer and a keyed, typed variant.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope

class LazyItemsBuilder2(private val itemContent: List<Any?>, private val itemType: String, private val colors: ThemeColors, private val onEvent: (Any?) -> Unit, private val key: Int) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        when (key) {
            // Items added without keys follow their position, so reordering the list reuses item
            // state by index.
            0 -> listScope.items(itemContent.size) { index -> with(CarouselItemRenderer(itemContent, itemType, colors, onEvent)) { renderItem(index) } }
            else -> listScope.items(itemContent.size, IndexKeyLambda(SizeLambda(19), itemContent, 9), ListElementInvoker(itemContent, 1)) { index -> LazyItemContent5(itemContent, itemType, colors, onEvent)(this, index) }
        }
    }
}
