package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState

class WalletListBuilder(
    private val totalBalanceToman: Long,
    private val summary: WalletSummaryUi,
    private val onSubmit: (String) -> Unit,
    private val colors: ThemeColors,
    private val amountInput: MutableState<String>,
    private val ledger: List<Any?>,
    private val presetAmounts: List<Long>,
    private val isTransferring: Boolean
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // The section header is always the first item, above the ledger's entries.
        scope.item {
            WalletSectionContent(
                totalBalanceToman = totalBalanceToman,
                summary = summary,
                onSubmit = onSubmit,
                colors = colors,
                amountInput = amountInput,
                accounts = ledger,
                presetAmounts = presetAmounts,
                isTransferring = isTransferring
            )(this)
        }

        // Keys combine each entry's position with its hashCode, so equal entries still get distinct
        // keys; Compose rejects duplicate keys in one list.
        scope.itemsIndexed(
            ledger,
            key = { index, it -> "$index-${it.hashCode()}" }
        ) { _, entry ->
            TransactionListItemContent(entry as TransactionItem, colors)
        }
    }
}
