package unnamed

import kotlinx.coroutines.CoroutineScope
import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Builds the LazyColumn content. The header item is always first, and the items after it depend on
 * the label of the selected tab.
 */
class TabContentBuilder(
    val tabs: List<String>,
    val detail: TvTitle,
    val mainColor: Float,
    val textColor: ThemeColors,
    val description: () -> Unit,
    val defaultStyle: CoroutineScope,
    val drawer: AppContainer,
    val title: () -> Unit,
    val onZoom: () -> Unit,
    val item: (Any?, Any?) -> Unit,
    val context: Context,
    val estimatedItemSize: String,
    val arrangement: Int,
    val verticalArrangement: State<Any?>,
    val horizontalArrangement: MutableState<Boolean>,
    val key: MutableState<String?>,
    val loading: MutableState<Boolean>,
    val scroll: MutableState<Boolean>,
    val contentKey: MutableState<Int>,
    val resolveContentColor: (Any?) -> Unit,
    val tintOnSurfaceAlpha: State<Any?>,
    val onSimilarItem: (Any?, Any?) -> Unit,
    val formatPreviewSlider: Any
) : Function1<LazyListScope, Unit> {
    /**
     * contentKey.value indexes tabs, so a value outside 0 until tabs.size throws
     * IndexOutOfBoundsException.
     */
    override fun invoke(LazyColumn: LazyListScope) {
        LazyColumn.item {
            TvDetailContent(
                mainColor,
                textColor,
                detail,
                description,
                defaultStyle,
                drawer,
                title,
                onZoom,
                item,
                context,
                estimatedItemSize,
                arrangement,
                verticalArrangement,
                horizontalArrangement,
                key,
                loading,
                scroll,
                tabs,
                contentKey
            ).invoke(this, androidx.compose.runtime.currentComposer, 0)
        }

        // Content below the header depends on the selected tab
        when (tabs[contentKey.value]) {
            "\u0641\u0635\u0644\u200c\u0647\u0627" -> {
                // A null links list yields no rows. Only links with an episode number become rows,
                // and they are collected into an ArrayList because the episode renderer takes that
                // type.
                val links = detail.links ?: emptyList()
                val episodes = links.filterTo(ArrayList()) { it.episodeNumber != null }

                // Each lazy item gets its own mode 1 renderer built over the same episode list.
                LazyColumn.items(episodes.size) { index ->
                    with(CarouselItemRenderer(episodes, textColor, item, detail)) {
                        renderItem(index)
                    }
                }
            }
            "\u0641\u06cc\u0644\u0645\u200c\u0647\u0627\u06cc \u0645\u0634\u0627\u0628\u0647",
            "\u0633\u0631\u06cc\u0627\u0644\u200c\u0647\u0627\u06cc \u0645\u0634\u0627\u0628\u0647" -> {
                // Both of these labels render the same single row.
                LazyColumn.item {
                    ComposeScreenRow(
                        tintOnSurfaceAlpha,
                        onSimilarItem,
                        estimatedItemSize
                    )
                }
            }
            "\u062f\u0631\u0628\u0627\u0631\u0647" -> {
                LazyColumn.item {
                    SettingsMenuContent(
                        detail,
                        textColor,
                        resolveContentColor,
                        estimatedItemSize
                    ).invoke(this, androidx.compose.runtime.currentComposer, 0)
                }
            }
            else -> {
                // Any label not matched above falls through to this content.
                LazyColumn.item {
                    ReviewSubmitContent(
                        title,
                        formatPreviewSlider,
                        tintOnSurfaceAlpha,
                        verticalArrangement
                    )
                }
            }
        }
    }
}
