/*
 * Shows a faded hint in the top-start corner of a lyric row while the field being edited is empty,
 * and then draws the caller's content. Mode 0 checks the line's text, and any other mode checks
 * its translation. The hint is composed first, so content() paints over it in the same Box.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

@Composable
fun EditLyricRowContent(
    mode: Int,
    rowState: LyricLine,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        if (mode == 0) {
            if (StringUtils.isBlank(rowState.text)) {
                Text(
                    text = "متن اصلی (عربی/انگلیسی)",
                    color = Color.White.copy(alpha = 0.30f),
                    fontSize = 14.sp,
                )
            }
        } else {
            val translation = rowState.translation
            // A missing translation counts as blank, so the translation hint also shows when
            // translation is null.
            if (translation == null || StringUtils.isBlank(translation)) {
                Text(
                    text = "ترجمه فارسی (اختیاری)",
                    color = Color(0xFF6EE7B7).copy(alpha = 0.35f),
                    fontSize = 13.sp,
                )
            }
        }
        // The content is emitted after the hint so that it sits above the hint in the Box's
        // drawing order.
        content()
    }
}
