/*
 * Small composables of the home screen: a width helper, a story circle for the stories strip and a
 * tag pill. The helper scales the current screen width and caps it; for example, 0.8 of a 400dp
 * screen is 320dp, and with max 300dp it returns 300dp. The two visual parts hold no state, take
 * their click handler from the caller and use fixed white and dark colours instead of theme
 * colours.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The given fraction of the screen width, at most max. */
@Composable
fun screenWidthFraction(fraction: Float, max: Dp): Dp =
    minOf(LocalConfiguration.current.screenWidthDp.dp * fraction, max)

/** One entry of the stories strip: a ring in the accent colour with the label's first letter, the label under it. */
@Composable
fun StoryCircle(label: String, accent: Color, onClick: () -> Unit) {
    // The fixed 72dp width keeps the strip's entries evenly spaced around the 64dp circle, and the
    // click covers both the circle and the label.
    Column(
        modifier = Modifier.width(72.dp).clickable(onClick = onClick),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Modifier order matters: the ring is drawn at the full 64dp, then the 4dp padding insets
        // the clipped dark fill, leaving a gap inside the ring. take(1) shows the label's first
        // char, or nothing for an empty label.
        Box(
            Modifier
                .size(64.dp)
                .border(2.dp, accent, CircleShape)
                .padding(4.dp)
                .clip(CircleShape)
                .background(Color(0xFF1A1A1A)),
            Alignment.Center,
        ) { Text(label.take(1), color = accent, fontSize = 20.sp, fontWeight = FontWeight.Black) }
        // The label stays on one line and is cut with an ellipsis when it is wider than the 72dp
        // column.
        Text(
            label,
            color = Color.White.copy(alpha = 0.75f), fontSize = 10.sp, fontWeight = FontWeight.Bold,
            maxLines = 1, overflow = TextOverflow.Ellipsis, textAlign = TextAlign.Center,
        )
    }
}

/** A tag chip: the tag in a rounded outline; a click opens the tag. */
@Composable
fun TagPill(tag: String, onClick: () -> Unit) {
    // The clip comes before the background so the fill is round. clickable comes before the
    // padding, so the whole pill, padding included, takes taps.
    Text(
        tag,
        modifier = Modifier
            .clip(CircleShape)
            .background(Color.White.copy(alpha = 0.04f))
            .border(1.dp, Color.White.copy(alpha = 0.1f), CircleShape)
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 8.dp),
        color = Color.White.copy(alpha = 0.85f), fontSize = 12.sp, fontWeight = FontWeight.Bold,
    )
}
