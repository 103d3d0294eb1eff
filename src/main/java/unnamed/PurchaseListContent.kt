/*
 * Fills a lazy list for membership plans. A header item always comes first, then an empty-state
 * text item when the header is shown and there are no plans, then one item per plan. The same
 * MutableState objects are handed to the header and to every plan item, so a change made through
 * either is seen by both.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer

class PurchaseListContent(
    private val showHeader: Boolean,
    private val award: List<MembershipPlan>,
    private val state: ThemeColors,
    private val id: MembershipStatus?,
    private val type: Boolean,
    private val format: MutableState<String?>,
    private val onSeek: MutableState<String?>,
    private val isLoading: TaskScope,
    private val assetUrl: AppContainer,
    private val paperResources: () -> Unit,
    private val name: MutableState<String?>,
    private val time: MutableState<Quote?>,
    private val contentDescription: MutableState<UpgradeQuote?>
) : UnaryFunction {
    override fun invoke(p1: Any?): Any? {
        val listScope = p1 as LazyListScope
        listScope.item {
            SubscriptionPlanItem(showHeader, state, id, type, format, onSeek).invoke(this)
        }
        
        // With showHeader false and no plans, only the header item is emitted.
        if (showHeader && award.isEmpty()) {
            listScope.item {
                ComposableTextSlot(state, 7).invoke(this, currentComposer, 0)
            }
        }

        val keySelector = SelectorLambda(7)
        // count is award.size, so the key, content-type and item-content lambdas each receive
        // award alongside the index the list supplies.
        listScope.items(
            count = award.size,
            key = ItemsLambda(keySelector, award, 2),
            contentType = IndexLambda(award, 24),
            itemContent = PurchaseItemContent(
                award,
                id,
                state,
                type,
                isLoading,
                assetUrl,
                paperResources,
                name,
                onSeek,
                format,
                time,
                contentDescription
            )
        )
        return Unit
    }
}
