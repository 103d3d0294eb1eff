/*
 * Shows one of three fixed Persian labels chosen by kind, with shortLabel picking the shorter form
 * of each; kind 1 is a dimmed 14sp hint and kind 0 uses the heaviest weight.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

class LabelTextLambda(private val kind: Int, private val shortLabel: Boolean) {
    @Composable
    fun invoke() {
        // Any kind other than 0 or 1 falls to the third label.
        when (kind) {
            0 -> Text(text = if (this.shortLabel) "مجله" else "مجله فرهنگی", fontWeight = FontWeight.Black)
            1 -> Text(text = if (this.shortLabel) "نظر خود را بنویسید…" else "برای ثبت نظر وارد شوید", color = Color.White.copy(alpha = 0.5f), fontSize = 14.sp)
            else -> Text(text = if (this.shortLabel) "اشتراک بدون تبلیغ" else "اشتراک‌ها")
        }
    }
}
