/*
 * Draws the wallet section of a lazy list: a balance card, a charge form and the start of the
 * transaction history. All data comes in through the constructor. The only state written here is
 * amountInput, which the preset chips and the text field both set and which decides whether the
 * pay button is enabled. Submitting hands the raw text of amountInput to onSubmit, leaving parsing
 * and the transfer to the caller, which reports progress back through isTransferring.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Content of the wallet section's lazy list item. */
class WalletSectionContent(
    val totalBalanceToman: Long,
    val colors: ThemeColors,
    val onSubmit: (String) -> Unit,
    val summary: WalletSummaryUi,
    val amountInput: MutableState<String>,
    val accounts: List<*>,
    val presetAmounts: List<Long>,
    val isTransferring: Boolean
) : ComposableFunctionBridge(), @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Balance card
        Column(
            Modifier.fillMaxWidth()
                .clip(RoundedCornerShape(20.dp))
                .background(colors.accent.copy(alpha = 0.12f))
                .border(1.dp, colors.accent.copy(alpha = 0.3f), RoundedCornerShape(20.dp))
                .padding(20.dp)
        ) {
        Text("موجودی کیف پول", color = colors.textSecondary, fontSize = 11.sp)
        Spacer(Modifier.height(6.dp))
        Text("${PersianCalendarUtils.formatNumber(totalBalanceToman)} تومان", fontSize = 22.sp, fontWeight = FontWeight.Black, color = colors.accent)
        // The deposit and spending line appears only once at least one transaction is counted;
        // with txCount 0 the card shows just the balance.
        if (summary.txCount > 0) {
            Spacer(Modifier.height(8.dp))
            Text(buildString { append("واریز: "); append(PersianCalendarUtils.formatNumber(summary.totalDepositsToman)); append(" · خرج: "); append(PersianCalendarUtils.formatNumber(summary.totalSpendingToman)) }, color = colors.textSecondary, fontSize = 10.sp)
        }
        }

        Spacer(Modifier.height(16.dp))
        Text("شارژ کیف پول", fontSize = 15.sp, fontWeight = FontWeight.Black, color = colors.textPrimary)
        Spacer(Modifier.height(8.dp))
        // Preset amounts fill the amount field when tapped
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
            // Each chip writes v.toString(), plain digits with no grouping, so the field holds
            // text that toLongOrNull below can parse, while the chip label shows the formatted
            // number.
            presetAmounts.forEach { v ->
                Box(
                    modifier = Modifier.clip(RoundedCornerShape(12.dp))
                        .background(Color.White.copy(alpha = 0.06f))
                        .border(1.dp, colors.border, RoundedCornerShape(12.dp))
                        .clickable { amountInput.value = v.toString() }
                        .padding(horizontal = 10.dp, vertical = 8.dp)
                ) { Text(PersianCalendarUtils.formatNumber(v), color = colors.textPrimary, fontSize = 11.sp, fontWeight = FontWeight.Bold) }
            }
        }
        Spacer(Modifier.height(10.dp))
        // The field reads and writes the caller-owned amountInput, so typed text and chip taps
        // share one value.
        AuthField("مبلغ (تومان)", amountInput.value, { amountInput.value = it })
        Spacer(Modifier.height(10.dp))
        // Enabled only when no transfer is running and the text parses to at least 1000: "2000"
        // passes, "500" fails, and "abc" or an empty field parse to null, become 0 and fail.
        val canSubmitCharge = !isTransferring && (amountInput.value.toLongOrNull() ?: 0L) >= 1000
        // The label switches to a progress text while isTransferring is true; the click passes the
        // unparsed string.
        GoldButton(
            if (isTransferring) "در حال انتقال…" else "پرداخت و شارژ",
            onClick = { onSubmit(amountInput.value) },
            modifier = Modifier.fillMaxWidth(), enabled = canSubmitCharge
        )

        Spacer(Modifier.height(20.dp))
        Text("گردش حساب", fontSize = 15.sp, fontWeight = FontWeight.Black, color = colors.textPrimary)
        Spacer(Modifier.height(8.dp))
        // Only the emptiness of accounts is read here; when it is empty, the hint takes the place
        // of the history.
        if (accounts.isEmpty()) EmptyHint("گردش حسابی ثبت نشده")
    }
}

/** A centred one-line note shown in place of an empty list. */
@Composable
fun EmptyHint(text: String) {
    // Colors come from LocalThemeColors, so the hint follows the theme in scope rather than a
    // passed-in palette.
    Text(text, Modifier.fillMaxWidth().padding(vertical = 16.dp), color = LocalThemeColors.current.textSecondary, fontSize = 12.sp, textAlign = TextAlign.Center)
}
