/*
 * Draws one clickable track row whose width follows the screen. From left to right it holds a
 * right-aligned column with the title and subtitle, a faded rank number and a 48 dp cropped
 * thumbnail. The subtitle comes from subtitleOf, and fallbackName replaces it when it is blank.
 * The thumbnail URL comes from the track's image path, and only relative paths are rewritten.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.min
import unnamed.ColorArrays.subtitleOf

@Composable
fun PopularAudioRowContent(
    onClick: () -> Unit,
    index: Int,
    item: Track,
    fallbackName: String
) {
    // The width is 0.85 of the screen, capped at 340 dp. A 360 dp screen gives 306 dp; a 480 dp
    // screen gives 408 dp, which is capped to 340 dp. clickable sits before padding, so the 8 dp
    // inset is part of the touch area.
    Row(
        modifier = Modifier
            .width(responsiveWidth(0.85f, 340.dp))
            .roundedCorners(12.0f)
            .clickable(onClick = onClick)
            .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives this column whatever width the 20 dp rank, the 48 dp image and the two
        // 8 dp gaps leave, so long text ellipsizes instead of pushing them out.
        Column(
            modifier = Modifier.weight(1.0f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            // A null title shows as empty text.
            Text(
                text = item.title ?: "",
                modifier = Modifier.fillMaxWidth(),
                color = Color.White,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            val subtitle = subtitleOf(item)
            // isBlank also matches subtitles made only of whitespace, so "  " falls back to
            // fallbackName too.
            Text(
                text = if (subtitle.isBlank()) fallbackName else subtitle,
                modifier = Modifier.fillMaxWidth(),
                color = Color.White.copy(alpha = 0.4f),
                fontSize = 9.sp,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        // index is 0-based and formatRank adds one, so index 0 shows rank 1. The fixed 20 dp width
        // keeps ranks lined up across rows.
        Text(
            text = formatRank(index),
            modifier = Modifier.width(20.dp),
            color = Color.White.copy(alpha = 0.2f),
            fontSize = 16.sp,
            fontWeight = FontWeight.Black,
            textAlign = TextAlign.Center
        )

        // Relative image paths are resolved against the API host.
        val imagePath = item.imagePath
        // A null, empty or whitespace-only path gives a null URL.
        val imageUrl = if (imagePath != null && !imagePath.isBlank()) {
            val trimmed = imagePath.trim()
            if (!trimmed.startsWith("http://") && !trimmed.startsWith("https://")) {
                (if (trimmed.startsWith("/")) "https://api.audio-app.example"
                else "https://api.audio-app.example/") + trimmed
            } else {
                trimmed
            }
        } else {
            null
        }

        // The title is also used as the image's content description. The placeholder background
        // fills the 48 dp rounded area behind the image.
        RemoteImage(
            imageUrl,
            item.title,
            Modifier
                .size(48.dp)
                .roundedCorners(10.0f)
                .background(LocalRadioColors.current.placeholder),
            contentScale = ContentScale.Crop
        )
    }
}

/** [fraction] of the screen width, at most [max]. */
@Composable
private fun responsiveWidth(fraction: Float, max: Dp): Dp = min(LocalConfiguration.current.screenWidthDp.dp * fraction, max)

/** The 1-based rank in Persian digits. */
private fun formatRank(index: Int): String = NumberFormatter.formatInt(index + 1)
