/*
 * Draws a thin seek bar inside a BoxWithConstraints by stacking three layers: a faint full-width
 * track, a red progress fill and a clickable dot for each marker. Each dot's position comes from
 * its marker time divided by durationMs. Tapping a dot seeks the player and writes the same
 * position into positionState, so anything reading that state updates right away.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer

class SeekBarOverlay(
    val widthFraction: Float,
    val markers: List<SeekMarker>,
    val durationMs: Long,
    val player: ExoPlayer,
    val positionState: MutableState<Long>
) : VideoOverlay {
    @Composable
    override fun BoxWithConstraintsScope.Overlay() {
        Box(
            Modifier
                .fillMaxWidth()
                .height(3.dp)
                .rounded(2f)
                .background(Color.White.copy(alpha = 0.22f))
        )
        // Drawn after the track so it sits on top; widthFraction is the share of the available
        // width that is filled.
        Box(
            Modifier
                .fillMaxWidth(widthFraction)
                .height(3.dp)
                .background(Color(0xFFDC2626))
        )
        markers.forEach { marker ->
            val fraction = ((marker.seconds * 1000L).toFloat() / durationMs.toFloat()).coerceIn(0f, 1f)
            Box(
                Modifier
                    .offset(x = maxWidth * fraction - 3.dp)
                    .size(6.dp)
                    .background(Color.White.copy(alpha = 0.92f), CircleShape)
                    .clickable {
                        val ms = marker.seconds * 1000L
                        player.seekTo(ms)
                        positionState.value = ms
                    }
            )
        }
    }
}
