/*
 * Renders the content of one lazy-list row for one of three item types: a person entry, a cast
 * member or a wallet transaction. The class at the bottom is the row factory: it picks an item by
 * index and a composable by its kind code, and casts its extra argument to a click callback or a
 * colour palette. The transaction row derives a status label and colour, a title with fallbacks
 * and a subtitle, then lays them out beside the formatted amount.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.text.NumberFormat
import java.util.Locale

@Composable
private fun LazyItemScope.ListEntryItemContent(entry: EntryInfo, onClick: (EntryInfo) -> Unit) {
    // The click lambda is remembered with entry and onClick as keys, so the same instance is
    // reused across recompositions until either key changes.
    ListPersonCard(entry, remember(entry, onClick) { { onClick(entry) } })
}

@Composable
private fun LazyItemScope.CastMemberItemContent(member: CastMember, onClick: (CastMember) -> Unit) {
    // The first non-null of the three name fields is used; if all are null, a fixed Persian label
    // is shown.
    val name = member.displayName ?: member.fullName ?: member.originalName ?: "بازیگر"

    // Relative image paths are resolved against the API host
    val imagePath = member.imagePath
    val imageUrl = if (imagePath != null && !imagePath.isBlank()) {
        val trimmed = imagePath.trim()
        if (!trimmed.startsWith("http://") && !trimmed.startsWith("https://")) {
            (if (trimmed.startsWith("/")) "https://api.service.example" else "https://api.service.example/") + trimmed
        } else {
            trimmed
        }
    } else {
        null
    }

    TvPersonCard(name, imageUrl, remember(member, onClick) { { onClick(member) } })
}

@Composable
internal fun LazyItemScope.TransactionListItemContent(t: TransactionItem, colors: ThemeColors) {
    // Grouping and digits come from the fa-IR number format, so the amount is shown in that
    // locale's style.
    val amount = NumberFormat.getInstance(Locale("fa", "IR")).format(t.amountToman)
    // The direction is compared case-insensitively, so "IN" also counts as incoming and later
    // selects the green amount colour.
    val isIn = t.direction.equals("in", true)
    val t2 = t.status?.trim()?.lowercase()

    // Known statuses are matched after trimming and lowercasing; any other non-blank status is
    // shown as it was received.
    val statusLabel = when (t2) {
        null, "" -> "نامشخص"
        "success" -> "موفق"
        "failed" -> "ناموفق"
        "pending" -> "در انتظار"
        "canceled", "cancelled" -> "لغو شده"
        else -> t.status!!
    }

    // This match lowercases without trimming, and every value other than success or pending,
    // including null, gets the red colour.
    val statusColor = when (t.status?.lowercase()) {
        "success" -> Color(0xFF34D399)
        "pending" -> Color(0xFFFBBF24)
        else -> Color(0xFFF87171)
    }

    val title = run {
        val raw = t.title

        // Check if title is valid
        if (raw != null) {
            // The unknown marker is removed together with its dash separator first, so no dangling
            // separator remains. If nothing is left, the title falls back to a label based on
            // kind.
            val cleaned = raw
                .replace(" — نامشخص", "")
                .replace("نامشخص", "")
                .trim()
            if (cleaned.isNotBlank()) return@run cleaned
        }

        // Fallback based on type
        when (t.kind?.lowercase()) {
            "subscription" -> "خرید اشتراک"
            "donation" -> "حمایت مالی"
            "wallet_topup" -> "شارژ کیف پول"
            else -> "تراکنش"
        }
    }

    val subtitleParts = buildList {
        add(statusLabel)

        // Blank values, the unknown marker and a lone dash are all dropped from the subtitle.
        val s2 = t.purchaseSourceLabel?.takeIf { it.isNotBlank() && it != "نامشخص" && it != "—" }
        if (!s2.isNullOrEmpty()) add(s2)

        // Only the first ten characters of createdAt are kept, and their digits are converted to
        // Persian digits.
        t.createdAt?.let { add(NumberFormatter.toPersianDigits(it.take(10))) }
    }

    val subtitle = subtitleParts.joinToString(" · ")

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clipRounded(14f)
            .background(Color.White.copy(alpha = 0.04f))
            .roundedBorder(14f, 1.dp, colors.border)
            .padding(14.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With weight(1f) the text column takes the leftover width, so the amount column keeps its
        // natural size.
        Column(Modifier.weight(1f)) {
            Text(title, color = colors.primaryText, fontSize = 13.sp, fontWeight = FontWeight.Bold, maxLines = 2, overflow = TextOverflow.Ellipsis)
            Text(subtitle, color = colors.secondaryText, fontSize = 10.sp)
        }

        // Amount + Status
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            Text(
                text = statusLabel,
                color = statusColor,
                fontSize = 10.sp,
                fontWeight = FontWeight.Black
            )
            VerticalSpacer(4f, Modifier)
            Text(
                "${amount} ت",
                color = if (isIn) Color(0xFF34D399) else colors.amountText,
                fontSize = 12.sp,
                fontWeight = FontWeight.Black
            )
        }
    }
}

/**
 * A lazy list's row content over items, by kind: 0 a person entry, 1 a cast member (each with its click callback in
 * second), 2 a wallet transaction (second holds the palette).
 */
class TransactionListItemContent(private val items: List<*>, private val second: Any?, private val kind: Int) :
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = composeIn(composer) {
        // Any kind other than 0 or 1 is treated as a transaction. If an item or second does not
        // match the kind, the cast throws a ClassCastException.
        when (kind) {
            0 -> scope.ListEntryItemContent(items[index] as EntryInfo, second as (EntryInfo) -> Unit)
            1 -> scope.CastMemberItemContent(items[index] as CastMember, second as (CastMember) -> Unit)
            else -> scope.TransactionListItemContent(items[index] as TransactionItem, second as ThemeColors)
        }
    }
}
