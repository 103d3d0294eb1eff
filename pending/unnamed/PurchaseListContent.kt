package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

class PurchaseListContent(
    private val showHeader: Boolean,
    private val award: List<*>,
    private val state: MembershipStatus,
    private val id: ThemeColors,
    private val type: Boolean,
    private val format: MutableState<*>,
    private val onSeek: MutableState<*>,
    private val isLoading: TaskScope,
    private val assetUrl: AppContainer,
    private val paperResources: Action,
    private val name: MutableState<*>,
    private val time: MutableState<*>,
    private val contentDescription: MutableState<*>
) : UnaryFunction {
    /**
     * Row order is fixed: the plan item always comes first. The empty-state slot is next, then one
     * row per award.
     */
    override fun invoke(p1: Any?): Any? {
        val listScope = p1 as LazyListScope
        listScope.item {
            SubscriptionPlanItem(showHeader, state, id, type, format, onSeek)
        }
        
        // The empty-state slot appears only when the header is shown. With the header hidden, an
        // empty list adds no extra row.
        if (showHeader && award.isEmpty()) {
            listScope.item {
                ComposableTextSlot(state, 7)
            }
        }

        val keySelector = SelectorLambda(7)
        // Compose requires keys to be unique within the list, so two awards producing the same key
        // fail at runtime.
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
