/*
 * Draws the mini player bar as one row: square album art, then a title-and-artist column, then the
 * playback controls. It keeps no state of its own. Everything shown comes from the parameters, and
 * each callback is handed unchanged to MiniPlayerControls. The text column is weighted, so it
 * takes whatever width the fixed-size art and the controls leave over.
 */
package unnamed

import coil.compose.AsyncImage
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.CompositionLocalProvider

@Suppress("LongParameterList")
@Composable
private fun MiniPlayerBarContent(
    artUrl: String,
    themeColors: ThemeColors,
    title: String,
    artist: String,
    isPlaying: Boolean,
    onPlayPause: () -> Unit,
    onNext: () -> Unit,
    onPrev: () -> Unit,
    onShuffle: () -> Unit,
    isExpanded: Boolean,
    onQueue: () -> Unit,
    isQueueShowing: Boolean,
) {
    // The title is 12sp and bold, and the artist is 9sp, so the two lines read as a clear main
    // line and sub line.
    val trackFontSize: TextUnit = 12.sp
    val artistFontSize: TextUnit = 9.sp
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The art is a fixed 44dp square cropped to fill it. The background colour shows behind
        // the image until it loads, or if it never does. A null contentDescription makes
        // accessibility services skip the image.
        AsyncImage(
            model = artUrl,
            contentDescription = null,
            modifier =
                Modifier.size(44.dp)
                    .clipRounded(8f)
                    .background(Color(0xFF2A2627)),
            contentScale = ContentScale.Crop,
        )
        // weight(1f) gives this column only the leftover width, so long text ellipsizes rather
        // than pushing the controls out of the row.
        Column(
            modifier = Modifier.padding(horizontal = 10.dp).weight(1f),
        ) {
            Text(
                text = title,
                color = themeColors.primaryText,
                fontSize = trackFontSize,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                fontWeight = FontWeight.Bold,
            )
            Text(
                text = artist,
                color = themeColors.secondaryText,
                fontSize = artistFontSize,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        // Playback controls keep a left-to-right order regardless of locale.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            // These arguments are positional, so their order must match MiniPlayerControls'
            // parameter order exactly.
            MiniPlayerControls(
                isExpanded,
                themeColors,
                onShuffle,
                onPrev,
                onPlayPause,
                onNext,
                isQueueShowing,
                onQueue,
                isPlaying,
            )
        }
    }
}
