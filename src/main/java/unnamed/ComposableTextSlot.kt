/*
 * Draws one fixed piece of UI picked by an integer kind, coloured from a ThemeColors instance. The
 * class implements Function3, so it can fill a slot that expects a scope, a Composer and changed
 * flags. invoke passes all three arguments unchanged to the stored content lambda. That lambda
 * ignores the scope and branches on kind during composition. Both constructor values are
 * read-only, so a given instance always draws the same branch.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Kinds 0 through 12 each have their own branch; any other value, including a negative one, falls
 * through to the fallback text with 24dp padding.
 */
class ComposableTextSlot(private val colors: ThemeColors, private val kind: Int) :
    kotlin.jvm.functions.Function3<Any, androidx.compose.runtime.Composer, Int, Unit> {

    /**
     * The lambda argument is never read; only the captured colors and kind decide the output, and
     * colors is re-read on each composition.
     */
    private val content: @Composable (Any) -> Unit = { _ ->
        val palette = colors
        when (kind) {
            0 -> Text(
                text = "بازگشت",
                color = palette.secondaryText
            )
            1 -> Text(
                text = "انصراف",
                color = palette.secondaryText
            )
            // Accent colour at 12sp with Black weight makes this the most prominent single-line
            // label among the branches.
            2 -> Text(
                text = "مشاهده پلن‌های مناسب",
                color = palette.accent,
                fontSize = 12.sp,
                fontWeight = FontWeight.Black
            )
            // The column fills the width and centres both lines, an accent line at 14sp above a
            // smaller 11sp secondary line, inside 24dp padding on every side.
            3 -> Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "ایستگاه صدای نمونه",
                    color = palette.accent,
                    fontSize = 14.sp
                )
                Text(
                    text = "تمامی حقوق محفوظ است",
                    color = palette.secondaryText,
                    fontSize = 11.sp
                )
            }
            4 -> Text(
                text = "لغو پاسخ",
                color = palette.secondaryText
            )
            5 -> Text(
                text = "ثبت نظر",
                color = palette.accent,
                fontWeight = FontWeight.Bold
            )
            6 -> Text(
                text = "انصراف",
                color = palette.secondaryText
            )
            7 -> Text(
                text = "هنوز پلنی بدون تبلیغ تعریف نشده است.",
                color = palette.secondaryText,
                fontSize = 13.sp
            )
            8 -> Text(
                text = "انصراف",
                color = palette.secondaryText
            )
            9 -> Text(
                text = "انصراف",
                color = palette.secondaryText
            )
            10 -> Text(
                text = "ادامه و پرداخت",
                color = palette.accent
            )
            // The padding is 16dp at the sides and 8dp above and below; the children fill the
            // width and use TextAlign.Start, so they follow the layout direction rather than a
            // fixed left edge.
            11 -> Column(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                androidx.compose.material3.Text(
                    text = "آثار به تفکیک سال",
                    modifier = Modifier.fillMaxWidth(),
                    color = palette.primaryText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start
                )
                // The 4dp top padding separates this subtitle from the heading, and the 12dp
                // bottom padding leaves space before whatever follows.
                androidx.compose.material3.Text(
                    text = "مرتب‌شده از جدیدترین سال به قدیمی‌ترین.",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 4.dp, bottom = 12.dp),
                    color = palette.secondaryText,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Start
                )
            }
            // The spinner is 28dp with 8dp padding on each side, so the box is 28 + 8 + 8 = 44dp
            // tall, with the indicator centred across the full width.
            12 -> Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(28.dp),
                    color = palette.accent,
                    strokeWidth = 2.dp
                )
            }
            else -> Text(
                text = "موردی یافت نشد",
                modifier = Modifier.padding(24.dp),
                color = palette.secondaryText,
                fontSize = 14.sp
            )
        }
    }

    // A composable lambda compiles to (scope, composer, changed), so it can be driven directly.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any, composer: androidx.compose.runtime.Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, composer, changed)
    }

}
