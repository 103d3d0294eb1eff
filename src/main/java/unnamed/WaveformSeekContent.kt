/*
 * Draws a seek bar as a row of vertical amplitude bars over a dim rounded box. Bars up to progress
 * get the theme accent, and their heights can pulse with the phase state. Pointer handlers on the
 * box turn gesture values into millisecond positions for onSeekDrag and also receive the start and
 * end callbacks. Markers are overlaid as small white dots along the bottom edge.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import kotlin.math.PI
import kotlin.math.sin

class WaveformSeekContent(
    val durationMs: Long,
    val onSeekStart: () -> Unit,
    val onSeekDrag: (Long) -> Unit,
    val onSeekEnd: () -> Unit,
    val markers: List<Int>,
    val amplitudes: List<Double>,
    val progress: Float,
    val animated: Boolean,
    val playedColor: ThemeColors,
    val phase: State<Float>
) {
    @Composable
    operator fun invoke() {
        // Two handlers keyed on durationMs are stacked, built with kinds 0 and 1, and each
        // multiplies the value it reports by the duration. For example, 0.25 of 200000 ms seeks to
        // 50000.
        Box(modifier = Modifier.fillMaxWidth().height(52.dp).roundCorners(12f).background(Color.White.copy(alpha = 0.03f)).pointerInput(durationMs, remember(onSeekStart, onSeekDrag, onSeekEnd) { PointerGestureLambda(0, onSeekStart, onSeekEnd) { onSeekDrag((it * durationMs).toLong()) } }::invoke).pointerInput(durationMs, remember(onSeekStart, onSeekEnd, onSeekDrag) { PointerGestureLambda(1, onSeekStart, onSeekEnd) { onSeekDrag((it * durationMs).toLong()) } }::invoke), contentAlignment = Alignment.TopStart) {
            Row(Modifier.fillMaxSize().padding(horizontal = 6.dp), horizontalArrangement = Arrangement.spacedBy(1.dp), verticalAlignment = Alignment.CenterVertically) {
                amplitudes.forEachIndexed { index, amp ->
                    val barProgress = index.toFloat() / amplitudes.size
                    // With 40 bars, bar 10 has barProgress 0.25 and turns accent once progress
                    // reaches 0.25.
                    val isPlayed = barProgress <= progress
                    val base = amp.toFloat().coerceIn(0.08f, 1f)
                    val pulse =
                        if (animated) {
                            // The offset wraps into [0, 1), so the sine stays between 0 and 1 and
                            // heights grow by at most 6%. The cap on the next height keeps
                            // fillMaxHeight within 1.
                            val offset = (barProgress + phase.value) % 1f
                            1f + sin(offset * PI).toFloat() * 0.06f
                        } else {
                            1f
                        }

                    val finalHeight = (base * pulse).coerceAtMost(1f)

                    Box(modifier = Modifier.weight(1f).fillMaxHeight(finalHeight).roundCorners(2f).background(if (isPlayed) playedColor.accent else Color.White.copy(alpha = 0.08f)))
                }
            }

            // The positive-duration check keeps the marker division below from dividing by zero.
            if (durationMs > 0L && markers.isNotEmpty()) {
                // Markers are read as seconds, deduplicated so no dot is drawn twice. A marker of
                // 30 on a 120000 ms track gives 0.25.
                markers.distinct().forEach { marker ->
                    val fraction = ((marker.toLong() * 1000L).toFloat() / durationMs.toFloat()).coerceIn(0f, 1f)
                    // The dot sits at the end of a bottom box whose width is that fraction,
                    // placing it at that share of the bar.
                    Box(modifier = Modifier.align(Alignment.BottomStart).fillMaxWidth(fraction).padding(bottom = 2.dp), contentAlignment = Alignment.BottomEnd) { Box(modifier = Modifier.size(6.dp).clip(CircleShape).background(Color.White.copy(alpha = 0.85f))) }
                }
            }
        }
    }
}
