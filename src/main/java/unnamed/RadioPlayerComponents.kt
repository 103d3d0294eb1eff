package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The player list item's parts, called with the composer of the item that draws them. */
object RadioPlayerComponents {
    /**
     * The track's waveform: one bar per sample, the played part in the accent colour, a dot under each timed comment;
     * a tap or a drag seeks to that fraction of the track, and a drag's start and end are reported.
     */
    fun LyricsWaveform(
        waveform: List<Double>, positionMs: Long, durationMs: Long, markerSeconds: List<Double>, isActive: Boolean,
        onSeek: (Float) -> Unit, onDragStart: () -> Unit, onDragEnd: () -> Unit, composer: Composer, changed: Int,
    ) = composeIn(composer) {
        val accent = LocalAppColors.current.accent
        val played = if (durationMs > 0L) (positionMs.toFloat() / durationMs).coerceIn(0f, 1f) else 0f
        Canvas(
            Modifier.fillMaxWidth().height(64.dp).padding(horizontal = 20.dp)
                .pointerInput(Unit) { detectTapGestures { onSeek((it.x / size.width).coerceIn(0f, 1f)) } }
                .pointerInput(Unit) {
                    detectHorizontalDragGestures(
                        onDragStart = { onDragStart() },
                        onDragEnd = { onDragEnd() },
                    ) { change, _ -> onSeek((change.position.x / size.width).coerceIn(0f, 1f)) }
                },
        ) {
            val peak = waveform.maxOrNull()?.takeIf { it > 0.0 } ?: 1.0
            val step = size.width / waveform.size.coerceAtLeast(1)
            waveform.forEachIndexed { i, sample ->
                val h = (sample / peak).toFloat() * size.height * 0.8f
                val x = i * step + step / 2
                val color = if (i < waveform.size * played) accent else Color.White.copy(alpha = if (isActive) 0.35f else 0.2f)
                drawLine(color, Offset(x, (size.height - h) / 2), Offset(x, (size.height + h) / 2), strokeWidth = step * 0.6f)
            }
            if (durationMs > 0L) {
                markerSeconds.forEach { s ->
                    drawCircle(accent, 3f, Offset((s * 1000.0 / durationMs).toFloat().coerceIn(0f, 1f) * size.width, size.height))
                }
            }
        }
    }

    /** The track's title and subtitle, with a sign-in link for a signed-out user and a subscribe link when asked for. */
    fun TrackHeader(
        title: String?, subtitle: String?, signedIn: Boolean, showInfoAction: Boolean, showPlayAction: Boolean,
        onInfoClick: () -> Unit, onPlayClick: () -> Unit, composer: Composer, changed: Int,
    ) = composeIn(composer) {
        val colors = LocalAppColors.current
        Row {
            Column(Modifier.padding(end = 8.dp)) {
                Text(title ?: "", color = colors.onBackground, fontSize = 16.sp, fontWeight = FontWeight.Black, maxLines = 1, overflow = TextOverflow.Ellipsis)
                if (subtitle != null) Text(subtitle, color = colors.textSecondary, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            if (!signedIn || showInfoAction) TextButton(onClick = onInfoClick) { Text("ورود", color = colors.accent) }
            if (showPlayAction) TextButton(onClick = onPlayClick) { Text("خرید اشتراک", color = colors.accent) }
        }
    }

    fun ToggleIconButton(icon: ImageVector, tint: Color, onClick: () -> Unit, composer: Composer, changed: Int) =
        composeIn(composer) { TintedIconButton(icon, tint, onClick) }

    fun CommentTooltip(name: String, text: String, progress: Float, modifier: Modifier, composer: Composer, changed: Int) =
        composeIn(composer) { AudioSeekTimedComment(name, text, progress, modifier) }
}

/** Kind 12: a seek to a fraction of the track, whose duration is read when the seek happens. */
class StateActionCallback(private val container: AppContainer, private val durationMs: State<Long>, private val kind: Int) : (Float) -> Unit {
    override fun invoke(fraction: Float) {
        container.playbackManager.player.seekTo((fraction * durationMs.value).toLong())
    }
}

/** The tooltip's offset in pixels. */
class TooltipOffset(private val x: Int, private val y: Int) : (Density) -> IntOffset {
    override fun invoke(density: Density) = IntOffset(x, y)
}
