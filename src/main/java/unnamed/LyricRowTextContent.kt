/*
 * Renders one small timestamp label for a timed lyric line. When infoLabel is 0 it shows the
 * line's end time as dimmed 10sp text with top padding; any other value shows the start time at
 * 11sp, or a placeholder text when the start is not usable.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.abs

class LyricRowTextContent(val line: TimedLyricLine, val infoLabel: Int) {
    @Composable
    operator fun invoke() {
        when (infoLabel) {
            0 -> Text(text = "پایان: ${LyricUtils.formatTimestamp(line.end)}", fontSize = 10.sp, color = Color.White.copy(alpha = 0.45f), modifier = Modifier.padding(top = 4.dp))
            else -> {
                // The abs check is false for NaN and infinities, and negatives also fail, so a
                // start of -1.0 or NaN shows the placeholder instead.
                val startText = if (abs(line.start) <= Double.MAX_VALUE && line.start >= 0) {
                    LyricUtils.formatTimestamp(line.start)
                } else {
                    "— (زمان شروع را تنظیم کنید)"
                }
                Text(text = startText, fontSize = 11.sp, color = Color.White.copy(alpha = 0.5f))
            }
        }
    }
}
