/*
 * Shows a dark, translucent rounded pill holding the author's name in bold and, beside it, the
 * reel's place in the pager over the page count. The place is read from the PagerState on each
 * recomposition and turned into Persian digits by NumberFormatter, so the pill follows the pager
 * without any state of its own.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The reel page's author pill: the author's name and the reel's place in the feed ("3 / 20"). */
@Composable
fun ReelUserPill(authorName: String, pageState: PagerState) {
    // clip comes before background, so the translucent fill takes the 20 dp rounded corners.
    Row(
        Modifier.clip(RoundedCornerShape(20.dp)).background(Color.Black.copy(alpha = 0.35f))
            .padding(horizontal = 12.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A long name is cut to one line that ends in an ellipsis.
        Text(authorName, color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
        Spacer(Modifier.width(8.dp))
        // currentPage counts from 0, so the third of twenty pages reads 3 / 20. The whole string
        // is passed to toPersianDigits in one call.
        Text(
            NumberFormatter.toPersianDigits("${pageState.currentPage + 1} / ${pageState.pageCount}"),
            color = Color.White.copy(alpha = 0.7f), fontSize = 11.sp
        )
    }
}
