/*
 * Draws the playlist detail screen's pieces from values the caller passes in: a header with cover,
 * texts, rating and track count, one row per track, and the now-playing bar. None of these pieces
 * keeps state of its own. Clicks go straight to the given callbacks, and the caller decides which
 * track is current or playing.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Replay
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage

/** The playlist detail's header: cover, name, description, rating and track count. */
@Composable
fun PlaylistHeader(playlist: PlaylistDetail, colors: ThemeColors, rating: Double?, ratingCount: Int, trackCount: Int?) {
    Column(Modifier.fillMaxWidth().padding(vertical = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // The approved cover is used when present, else coverPath. The surface colour fills the
        // 180 dp rounded square behind the cropped image.
        AsyncImage(
            model = StringUtils.resolveImageUrl(playlist.approvedCoverPath ?: playlist.coverPath),
            contentDescription = null,
            modifier = Modifier.size(180.dp).clip(RoundedCornerShape(24.dp)).background(colors.surface),
            contentScale = ContentScale.Crop,
        )
        Spacer(Modifier.height(14.dp))
        // The name falls back from approvedName to name to an empty string, so the Text is always
        // laid out.
        Text(playlist.approvedName ?: playlist.name ?: "", color = colors.textPrimary, fontSize = 20.sp, fontWeight = FontWeight.Black)
        val description = playlist.approvedDescription ?: playlist.description
        // The description follows the same approved-first rule and is skipped when null or blank,
        // so "   " draws no line.
        if (!description.isNullOrBlank()) {
            Text(description, color = colors.textSecondary, fontSize = 13.sp)
        }
        Spacer(Modifier.height(6.dp))
        // A non-null rating is shown to one decimal with its count in brackets, both passed
        // through toPersianDigits; for example, 4.56 and 12 give 4.6 (12) before digit conversion.
        // A null rating shows a fixed label and hides the count.
        val ratingText = if (rating != null) {
            NumberFormatter.toPersianDigits(String.format("%.1f", rating)) + " (" + NumberFormatter.toPersianDigits(ratingCount.toString()) + ")"
        } else {
            "\u0628\u062f\u0648\u0646 \u0627\u0645\u062a\u06cc\u0627\u0632"
        }
        Text(ratingText, color = colors.textSecondary, fontSize = 12.sp)
        // A null count hides this line, while zero still shows it.
        if (trackCount != null) {
            Text(NumberFormatter.toPersianDigits(trackCount.toString()) + " \u0642\u0637\u0639\u0647", color = colors.textSecondary, fontSize = 12.sp)
        }
    }
}

/** One track of the playlist; the current one is drawn in the accent colour. */
@Composable
fun PlaylistTrackRow(track: Track, colors: ThemeColors, isCurrent: Boolean, isPlaying: Boolean, onClick: () -> Unit) {
    // Clip comes before clickable so the press ripple keeps the rounded corners, and padding comes
    // after it so the padded area also takes clicks.
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).clickable(onClick = onClick).padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A ready imageUrl is used as is; only imagePath goes through resolveImageUrl.
        AsyncImage(
            model = track.imageUrl ?: StringUtils.resolveImageUrl(track.imagePath),
            contentDescription = null,
            modifier = Modifier.size(48.dp).clip(RoundedCornerShape(8.dp)).background(colors.surface),
            contentScale = ContentScale.Crop,
        )
        // The weight gives the texts all the width the image and icon leave, which keeps the icon
        // at the row's end.
        Column(Modifier.weight(1f).padding(horizontal = 10.dp)) {
            Text(
                track.title ?: "", color = if (isCurrent) colors.accent else colors.textPrimary, fontSize = 14.sp,
                fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis,
            )
            // The subtitle line is drawn only when subtitle is non-null.
            track.subtitle?.let { Text(it, color = colors.textSecondary, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis) }
        }
        // isPlaying is separate from isCurrent, so the caller decides which row shows the icon.
        if (isPlaying) {
            Icon(Icons.Filled.PlayArrow, null, Modifier.size(18.dp), tint = colors.accent)
        }
    }
}

/** The now-playing bar: the item's texts, its progress and the playback buttons; a tap on the texts opens it. */
@Composable
fun MiniPlayerBar(
    title: String?,
    subtitle: String?,
    artist: String?,
    isPlaying: Boolean,
    position: Long,
    duration: Long,
    shuffle: Boolean,
    repeat: Boolean,
    onPause: () -> Unit,
    onPlay: () -> Unit,
    onReplay: () -> Unit,
    onRewind: () -> Unit,
    onStop: () -> Unit,
    onOpen: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().background(Color(0xF0111111))) {
        // Progress is position over duration, clamped to 0..1. For example, 30000 of 120000 gives
        // 0.25, and a position past the end gives 1. A duration of zero or less gives 0 instead of
        // dividing.
        LinearProgressIndicator(
            progress = { if (duration > 0) (position.toFloat() / duration).coerceIn(0f, 1f) else 0f },
            modifier = Modifier.fillMaxWidth(),
        )
        Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
            // Only the text column opens the item; the buttons keep their own clicks.
            Column(Modifier.weight(1f).clickable(onClick = onOpen)) {
                Text(title ?: "", color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                // Subtitle wins over artist; with both null, the second line is left out.
                val line = subtitle ?: artist
                if (line != null) {
                    Text(line, color = Color.White.copy(alpha = 0.6f), fontSize = 11.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
            }
            IconButton(onClick = onRewind) { Icon(Icons.Filled.SkipPrevious, null, tint = Color.White) }
            // One button toggles: it calls onPause while playing and onPlay otherwise, with the
            // matching icon.
            IconButton(onClick = if (isPlaying) onPause else onPlay) {
                Icon(if (isPlaying) Icons.Filled.Pause else Icons.Filled.PlayArrow, null, tint = Color.White)
            }
            IconButton(onClick = onReplay) { Icon(Icons.Filled.Replay, null, tint = Color.White) }
            IconButton(onClick = onStop) { Icon(Icons.Filled.Stop, null, tint = Color.White) }
        }
    }
}
