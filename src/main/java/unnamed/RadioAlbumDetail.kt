/*
 * Builds the album detail screen and its track list pieces for the radio section.
 * AlbumDetailScreen only applies the radio theme and runs the content built by AlbumDetailLambda.
 * playTrackFromList is the playback entry point: it sets up the playback manager's queue from a
 * track list and then launches a job to play the chosen track. AlbumWebTrackRow draws one list row
 * with separate tap targets for play and row selection, and CircleCtl is a small round icon
 * button.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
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
import kotlinx.coroutines.CoroutineScope
import unnamed.NumberFormatter.formatDurationOrDefault
import unnamed.NumberFormatter.formatInt

@Composable
fun AlbumDetailScreen(
    itemId: Int,
    container: AppContainer,
    onBack: () -> Unit,
    onActionClick: (String) -> Unit,
    mediaType: String,
    listContent: () -> Unit
) {
    // The content object is built and invoked inside the theme block, so it picks up the radio
    // route's theme values.
    AppTheme(route = ScreenRoute.Radio) {
        AlbumDetailLambda(
            container = container,
            mediaType = mediaType,
            itemId = itemId,
            onActionClick = onActionClick,
            listContent = listContent,
            onBack = onBack
        ).invoke()
    }
}

internal fun playTrackFromList(
    container: AppContainer,
    scope: CoroutineScope,
    track: Track?,
    list: ArrayList<Track>
) {
    val playback = container.playbackManager
    // An empty list returns before anything on the playback manager is changed, so the current
    // queue and listeners stay as they were.
    if (list.isEmpty()) return
    // Keep the requested track only if the list contains a track with the same id
    val selected = track?.takeIf { t -> list.any { it.id == t.id } } ?: list.first()
    // The resolver and listener are both replaced before the queue is set, so nothing set up by an
    // earlier screen stays attached to the new queue.
    playback.streamResolver = QueueCallback(container, null, 4) as Function2<Any?, Any?, Any?>
    playback.trackSelectedListener = null
    // The queue must be set before the play job is launched, so that the job starts on a queue
    // that already holds the selected track.
    playback.setQueue(selected.id, list)
    CoroutineLauncher.launch(scope, PlayTrackJob(container, selected, null, 2) as Function2<*, *, *>)
}

@Composable
internal fun AlbumWebTrackRow(
    number: Int,
    track: Track,
    isSelected: Boolean,
    isPlaying: Boolean,
    onPlayClick: () -> Unit,
    onRowClick: () -> Unit
) {
    val c = LocalRadioColors.current
    // Clip comes before background and border so both follow the 16dp rounded shape. Clickable
    // comes before padding, so the padded area also counts as part of the tap target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(
                if (isSelected) Color.White.copy(alpha = 0.10f)
                else Color.Transparent
            )
            .border(
                1.dp,
                if (isSelected) c.accent.copy(alpha = 0.30f) else Color.Transparent,
                RoundedCornerShape(16.dp)
            )
            .clickable(onClick = onRowClick)
            .padding(horizontal = 12.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This inner clickable box takes taps on the number or icon and sends them to onPlayClick.
        // Taps elsewhere on the row go to onRowClick.
        Box(
            modifier = Modifier
                .size(36.dp)
                .clickable(onClick = onPlayClick),
            contentAlignment = Alignment.Center,
        ) {
            // Only the selected row shows a play or pause icon, based on isPlaying. Every other
            // row shows its number, dimmed.
            if (isSelected) {
                Icon(
                    imageVector = if (isPlaying) Icons.Default.Pause else Icons.Default.PlayArrow,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = Color.White
                )
            } else {
                Text(
                    text = formatInt(number),
                    color = Color.White.copy(alpha = 0.20f),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Black
                )
            }
        }

        Spacer(Modifier.width(8.dp))

        // Relative image paths are resolved against the API host
        val resolvedImageUrl = track.imageUrl?.takeIf { it.isNotBlank() }?.let { raw ->
            val u = raw.trim()
            // For example, "/img/a.jpg" and "img/a.jpg" both become the host followed by
            // "/img/a.jpg", so there is exactly one slash between them. A null or blank imageUrl
            // gives a null model instead.
            if (u.startsWith("http://") || u.startsWith("https://")) u
            else {
                val url = if (u.startsWith("/")) "https://api.radioapp.example" + u
                else "https://api.radioapp.example/" + u
                url
            }
        }

        NetworkImage(
            model = resolvedImageUrl,
            contentDescription = track.title,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(c.surface)
                .border(1.dp, Color.White.copy(alpha = 0.05f), RoundedCornerShape(8.dp))
        )

        Spacer(Modifier.width(10.dp))

        val trackTitle = track.title ?: ""

        // weight(1f) lets the title take the space left over and cut off with an ellipsis, so the
        // duration text stays fully visible at the end of the row.
        Text(
            text = trackTitle,
            modifier = Modifier.weight(1f),
            color = if (isSelected) Color.White else Color.White.copy(alpha = 0.80f),
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        Text(
            text = formatDurationOrDefault(track.duration),
            color = Color.White.copy(alpha = 0.40f),
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
internal fun CircleCtl(
    icon: androidx.compose.ui.graphics.vector.ImageVector,
    tint: Color,
    onClick: () -> Unit
) {
    // The clip is applied before clickable, so the tap area matches the circle. The icon has no
    // content description.
    Box(
        Modifier
            .size(36.dp)
            .clip(CircleShape)
            .border(1.dp, Color.White.copy(alpha = 0.10f), CircleShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Icon(icon, null, Modifier.size(18.dp), tint = tint)
    }
}
