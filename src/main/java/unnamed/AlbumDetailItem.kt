/*
 * Renders the header of an album detail list: the cover image, a label chip, the album name, a
 * subtitle, the track count and duration, a read-only star rating with its score, and a row with
 * play, shuffle and share controls. Every input comes through the constructor. Of these, rating,
 * ratingCount, shuffleEnabled and shareState are Compose state objects, so Content recomposes when
 * they change, while the other values stay fixed for the instance. The play button either pauses
 * the player or queues the playlist through playTrackFromList, and the shuffle and share controls
 * call holder.audioService and ShareService.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Shuffle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import kotlinx.coroutines.launch
import java.util.ArrayList

/**
 * A null rating value means the album has no score. ratingCount is read together with rating to
 * decide whether the score is shown. An empty playlist disables the play button.
 */
class AlbumDetailItem(
    private val album: Album,
    private val colors: ThemeColors,
    private val imageUrl: String,
    private val title: String,
    private val subtitle: String,
    private val tracks: List<IndexedTrack>,
    private val duration: Int?,
    private val rating: androidx.compose.runtime.MutableState<Double?>,
    private val ratingCount: androidx.compose.runtime.MutableIntState,
    private val playlist: ArrayList<IndexedTrack>,
    private val isPlaying: Boolean,
    private val holder: AppContainer,
    private val repeatOn: Boolean,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val shuffleEnabled: androidx.compose.runtime.State<Boolean>,
    private val shareTitle: String,
    private val albumId: Int,
    private val context: android.content.Context,
    private val playLabel: String,
    private val shareState: androidx.compose.runtime.MutableState<Boolean>,
) {
    /**
     * Content emits its children straight into the caller's layout, with no wrapping Column, so
     * the height spacers only act as vertical gaps when the caller stacks the children vertically.
     */
    @androidx.compose.runtime.Composable
    fun LazyItemScope.Content() {
        // The cover is cropped to a fixed 224 dp square and clipped to rounded corners. The
        // background fill sits under the image, so it shows wherever the image has not drawn.
        AsyncImage(
            model = imageUrl,
            contentDescription = album.name,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .size(224.dp)
                .clip(RoundedCornerShape(16.dp))
                .border(1.dp, Color.White.copy(alpha = 0.1f), RoundedCornerShape(16.dp))
                .background(colors.surface),
        )
        Spacer(Modifier.height(28.dp))

        Text(
            text = title,
            modifier = Modifier
                .clip(RoundedCornerShape(20.dp))
                .background(colors.accent.copy(alpha = 0.1f))
                .padding(horizontal = 12.dp, vertical = 4.dp),
            color = colors.accent,
            fontSize = 10.sp,
            fontWeight = FontWeight.Black,
            letterSpacing = 1.sp,
        )
        Spacer(Modifier.height(12.dp))
        // A null album name shows as empty text rather than the string "null".
        Text(
            text = album.name.orEmpty(),
            color = colors.textPrimary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Black,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = subtitle,
            color = Color.White.copy(alpha = 0.9f),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )

        Spacer(Modifier.height(6.dp))
        // The count is always shown, but the duration is appended only when it is non-null and
        // positive. For example, 12 tracks with a duration of 0 or null show only the formatted
        // count.
        val trackInfo = buildString {
            append("${NumberFormatter.formatInt(tracks.size)} قطعه")
            if (duration != null && duration > 0) append(" · ${NumberFormatter.formatDurationOrDefault(duration)}")
        }
        Text(
            text = trackInfo,
            color = Color.White.copy(alpha = 0.4f),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )

        // Rating stars display
        Spacer(Modifier.height(10.dp))
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center) {
            // The average is rounded to a whole number of filled stars: 3.6 gives 4 and 3.4 gives
            // 3. kotlin.math.round sends ties to the even neighbour, so 2.5 gives 2. A null rating
            // gives 0 filled stars.
            RatingStarsContent(
                modifier = Modifier,
                filledCount = rating.value?.let { kotlin.math.round(it).toInt() } ?: 0,
                starSize = 12.dp,
                spacing = 2.dp,
                filledColor = colors.accent,
                emptyColor = Color.White.copy(alpha = 0.15f),
                onRatingClick = null,
            )
            Spacer(Modifier.width(6.dp))
            // The score text needs both a rating and at least one vote, so a rating with a count
            // of 0 still shows the no-score text. String.format keeps one decimal using the
            // default locale, for example 3.67 becomes "3.7", before the digits pass through
            // toPersianDigits.
            Text(
                text = if (rating.value != null && ratingCount.intValue > 0) {
                    "(${NumberFormatter.toPersianDigits(String.format("%.1f", rating.value))} امتیاز · ${NumberFormatter.formatInt(ratingCount.intValue)} رأی)"
                } else {
                    "(بدون امتیاز)"
                },
                color = Color.White.copy(alpha = 0.4f),
                fontSize = 10.sp,
                fontWeight = FontWeight.Black,
            )
        }
        Spacer(Modifier.height(18.dp))

        // Action row
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Play All button
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(24.dp))
                    .background(colors.accent)
                    .clickable(
                        enabled = playlist.isNotEmpty(),
                        onClick = {
                            if (isPlaying) {
                                // isPlaying is a plain Boolean fixed at construction, so this
                                // branch and the icon below both follow the value the caller
                                // passed in, not the player's live state.
                                holder.playerController.pausePlayback()
                            } else {
                                // The album's tracks become the queue before the first one is
                                // played. Playback always starts at the first track, which exists
                                // because the click is disabled on an empty playlist; it runs in
                                // scope, so the click returns before the player starts.
                                playTrackFromList(holder, scope, null, ArrayList(playlist.map { it.track }))
                            }
                        },
                    )
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The Pause icon appears exactly when a click would pause, which keeps the icon
                // and the action in step.
                Icon(
                    imageVector = if (isPlaying) Icons.Default.Pause else Icons.Default.PlayArrow,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = Color.Black,
                )
                Spacer(Modifier.width(6.dp))
                Text(
                    text = playLabel,
                    color = Color.Black,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Black,
                )
            }

            Spacer(Modifier.width(8.dp))

            // The player's shuffle flag is set in a coroutine. The
            // tint reads shuffleEnabled, not the flag written here, so the icon changes only when
            // that state changes.
            CircleCtl(
                icon = Icons.Default.Shuffle,
                tint = if (shuffleEnabled.value) colors.accent else colors.textSecondary,
                onClick = {
                    val next = !shuffleEnabled.value
                    scope.launch { holder.audioService.setShuffle(next) }
                },
            )
            Spacer(Modifier.width(6.dp))
            // shareState takes the Boolean that generateShareImage returns, and the onDone
            // callback sets it back to false. The album is identified to the share service by the
            // "album" entity type together with albumId.
            CircleCtl(
                icon = Icons.Default.Share,
                tint = colors.textSecondary,
                onClick = {
                    shareState.value = ShareService.generateShareImage(
                        context = context,
                        title = shareTitle,
                        entityType = "album",
                        entityId = albumId,
                        onDone = { shareState.value = false },
                    )
                },
            )
        }
        // The trailing gap separates this header from whatever list item follows it.
        Spacer(Modifier.height(28.dp))
    }
}
