package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState

class LyricsListBuilder(
    private val timestamp: Long,
    private val callbacks: WalletSummaryUi,
    private val content: (String) -> Unit,
    private val palette: ThemeColors,
    private val listState: MutableState<String>,
    private val lyricLines: List<Any?>,
    private val sections: List<Long>,
    private val isSynced: Boolean
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // The section header is always the first item, above the lyric lines.
        scope.item {
            WalletSectionContent(
                totalBalanceToman = timestamp,
                summary = callbacks,
                onSubmit = content,
                colors = palette,
                amountInput = listState,
                accounts = lyricLines,
                presetAmounts = sections,
                isTransferring = isSynced
            )(this)
        }

        // Keys combine each line's position with its hashCode, so equal lines still get distinct
        // keys; Compose rejects duplicate keys in one list.
        scope.itemsIndexed(
            lyricLines,
            key = { index, it -> "$index-${it.hashCode()}" }
        ) { _, line ->
            TransactionListItemContent(line as TransactionItem, palette)
        }
    }
}
