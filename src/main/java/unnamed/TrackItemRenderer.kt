/*
 * Draws one row of a lazy track list for a given index. It reads the track at that position and
 * compares its id with the current item's id to choose highlight colours and the leading control.
 * It then lays out that control, a thumbnail, a title and subtitle column, and a duration. A tap
 * anywhere on the row passes the track and the whole queue to the container's consumeMediaEvent. A
 * tap on the leading box of the current track goes to the playback manager's togglePlayPause
 * instead. Both State values are read inside the composable content, so changes to them recompose
 * the row.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The lists, palette and handlers are shared by every row this renderer draws. Each invoke draws
 * only the element at its index argument, so an index outside tracks throws
 * IndexOutOfBoundsException.
 */
class TrackItemRenderer(
    private val tracks: ArrayList<Track>,
    private val palette: ThemeColors,
    private val clickHandler: AppContainer,
    private val playerController: PlaybackManager,
    private val queue: ArrayList<*>,
    private val currentTrack: State<ItemDetails?>,
    private val isPlaying: State<Boolean>
) : ArityLambda2<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
      // Reading currentTrack and isPlaying inside this lambda, rather than before it, keeps those
      // reads part of composition, so a change in either state redraws the row.
      val content: @Composable () -> Unit = {
        val track = tracks[index]
        val isCurrent = currentTrack.value?.id == track.id

        val itemBackgroundColor = if (isCurrent) androidx.compose.ui.graphics.Color.White.copy(alpha = 0.1f) else androidx.compose.ui.graphics.Color.Transparent
        val itemBorderColor = if (isCurrent) palette.accent.copy(alpha = 0.25f) else androidx.compose.ui.graphics.Color.Transparent

        val modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(itemBackgroundColor)
            .border(1.dp, itemBorderColor, RoundedCornerShape(16.dp))
            .clickable {
                // The row-wide click always starts the track with the full queue, even when it is
                // already current; only the leading box treats the current track differently.
                clickHandler.consumeMediaEvent(track, queue)
            }
            .padding(horizontal = 12.dp, vertical = 12.dp)

        Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
            // Indicator / PlayIcon / Index
            Box(
                modifier = Modifier
                    .size(36.dp)
                    .clickable {
                        // isCurrent is captured when the row composes. If the current item
                        // changes, the row recomposes and the click closure is rebuilt with the
                        // new value.
                        if (isCurrent) {
                            playerController.togglePlayPause()
                        } else {
                            clickHandler.consumeMediaEvent(track, queue)
                        }
                    },
                contentAlignment = Alignment.Center
            ) {
                // The current row shows Pause while playing and PlayArrow otherwise. Other rows
                // show a 1-based position, so index 0 displays as 1.
                if (isCurrent) {
                    Icon(
                        imageVector = if (isPlaying.value) Icons.Default.Pause else Icons.Default.PlayArrow,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = androidx.compose.ui.graphics.Color.White
                    )
                } else {
                    Text(
                        text = NumberFormatter.formatInt(index + 1),
                        color = androidx.compose.ui.graphics.Color.White.copy(alpha = 0.2f),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Black
                    )
                }
            }

            Spacer(modifier = Modifier.width(8.dp))

            // Thumbnail
            val thumbUrl = track.imageUrl
            // Null or blank image URLs leave fullUrl null, and that null is passed to RemoteImage
            // unchanged.
            var fullUrl: String? = null
            if (thumbUrl != null && thumbUrl.isNotBlank()) {
                var url = thumbUrl.trim()
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    url = if (url.startsWith("/")) "https://api.player.example$url" else "https://api.player.example/$url"
                }
                fullUrl = url
            }

            // The surface-coloured background is drawn inside the 8dp-clipped 40dp square, so it
            // shows wherever the cropped image does not cover.
            AsyncImageHelper.RemoteImage(
                imageUrl = fullUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(palette.surface),
                contentScale = ContentScale.Crop,
                elevation = 0f
            )

            Spacer(modifier = Modifier.width(10.dp))

            // Info
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null title renders as empty text, so the row keeps its layout. Both texts are
                // held to one line with an ellipsis so a long title cannot grow the row.
                Text(
                    text = track.title ?: "",
                    color = palette.textPrimary,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The subtitle string is built by ColorArrays.subtitleOf from the whole track
                // object rather than from one field.
                Text(
                    text = ColorArrays.subtitleOf(track),
                    color = androidx.compose.ui.graphics.Color.White.copy(alpha = 0.4f),
                    fontSize = 10.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }

            // Duration
            Text(
                text = NumberFormatter.formatDurationOrDefault(track.duration),
                color = androidx.compose.ui.graphics.Color.White.copy(alpha = 0.4f),
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold
            )
        }
      }
      // A composable lambda runs as a (Composer, Int) function at runtime.
      @Suppress("UNCHECKED_CAST")
      (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
