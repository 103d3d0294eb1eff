/*
 * Lays out one fixed-height section of a lazy list: mode chips at the top, a hero card stack that
 * fills the leftover height, a daily info bar, and at the bottom either a story strip or a popular
 * tags section, depending on whether state holds any stories. Callbacks passed to the constructor
 * are routed to the child composables, and the card callback is memoized in a RadioItemCallback
 * built from nine of the fields.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class RadioHomeItemContent2(
    private val spacing: Dp,
    private val title: String,
    private val headerContent: Function1<Any?, Unit>,
    private val state: RadioHomeState,
    private val itemAction: Function1<Any?, Unit>,
    private val emptyContent: Function1<Any?, Unit>,
    private val items: ArrayList<Any?>,
    private val onSelect: Function1<Any?, Unit>,
    private val onFavorite: Function2<Any?, Any?, Unit>,
    private val onPlay: Function1<Any?, Unit>,
    private val onShare: Function1<Any?, Unit>,
    private val itemKey: Function0<Any?>,
    private val itemList: List<Any?>,
    private val onLoadMore: Function2<Any?, Any?, Unit>
) {
    @Composable
    fun invoke(lazyItemScope: LazyItemScope) {

        // Height is fixed at spacing, so the weighted Box below gets only the height that the
        // spacers, chips, info bar and bottom section leave over.
        Column(
            modifier = Modifier.fillMaxWidth().height(spacing),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(8.dp))

            // A chip click passes only the chip's key to headerContent.
            HeroModeChips(
                heroCategories,
                title
            ) { chip -> headerContent(chip.key) }

            Spacer(modifier = Modifier.height(8.dp))
            Box(
                modifier = Modifier.weight(1f).fillMaxWidth(),
                contentAlignment = Alignment.TopStart,
                propagateMinConstraints = false
            ) {
                // The callback is rebuilt only when one of these nine keys changes; otherwise
                // HeroCardStack receives the same instance across recompositions.
                val onItemSelected = remember(
                    title,
                    state,
                    onSelect,
                    onFavorite,
                    onPlay,
                    onShare,
                    itemKey,
                    itemList,
                    onLoadMore
                ) {
                    RadioItemCallback(
                        title,
                        state,
                        onSelect,
                        onFavorite,
                        onPlay,
                        onShare,
                        itemKey,
                        itemList,
                        onLoadMore
                    )
                }

                HeroCardStack(
                    list = items as ArrayList<HeroItem>,
                    onSelect = onItemSelected,
                    fillHeight = true,
                    mode = title
                )
            }

            // Only events that are Occasion instances reach the bar; other event types are
            // dropped.
            DailyInfoBar(
                newsItems = state.dailyValues,
                occasions = state.events.filterIsInstance<Occasion>()
            )

            // Exactly one of the two bottom sections is shown, and emptyContent handles tag taps
            // when there are no stories.
            if (state.majaraStories.isNotEmpty()) {
                val onStoryClick = remember(itemAction) {
                    { story: Any? -> itemAction(story) }
                }
                MajaraStoryStrip(
                    state.majaraStories,
                    false,
                    onStoryClick
                )
            } else {
                PopularTagsSection(
                    tags = state.popularTags,
                    onTag = emptyContent
                )
            }
        }
    }
}
