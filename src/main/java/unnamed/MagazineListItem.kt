/*
 * Draws a full-width, fixed-height list card whose title and subtitle switch between two fixed
 * text pairs depending on isNews. The card uses the palette's accent at 12% alpha as fill and at
 * 25% alpha as a 1 dp border. The title is drawn in the primary text color and the subtitle in the
 * secondary one.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun LazyItemScope.MagazineListItem(palette: ThemeColors, isNews: Boolean) {
    // Full width, 120 dp tall, clipped with the same 24f value that roundedBorder receives below.
    val cardModifier = Modifier.fillMaxWidth().height(120.dp).roundedClip(24f)
    Box(
        modifier = roundedBorder(
            24f,
            cardModifier.background(palette.accent.copy(alpha = 0.12f)),
            1.dp,
            palette.accent.copy(alpha = 0.25f),
        ).padding(18.dp)
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(
                text = if (isNews) "مجله خبری نمونه" else "مجله فرهنگی نمونه",
                color = palette.textPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Black,
            )
            Text(
                text = if (isNews) "اخبار و مقالات سینما و سریال" else "مقالات، اخبار و یادداشت\u200cهای فرهنگی",
                modifier = Modifier.padding(top = 6.dp),
                color = palette.textSecondary,
                fontSize = 12.sp,
            )
        }
    }
}
