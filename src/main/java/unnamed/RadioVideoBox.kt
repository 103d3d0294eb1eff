/*
 * A 14 dp seek strip for an ExoPlayer. A tap seeks to the tapped fraction of the duration, and a
 * drag seeks on every movement while seekState is held true. visibleState only switches alpha
 * between 1 and 0, so a hidden strip still takes space and still receives taps and drags. Both
 * pointer handlers are keyed on positionMs, so they restart whenever the position changes.
 */
package unnamed

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer

@Composable
fun RadioVideoBox(
    positionMs: Long,
    player: ExoPlayer,
    visibleState: MutableState<Boolean>,
    seekState: MutableState<Boolean>,
    aspectRatio: Float,
    segments: List<Pair<Float, Float>>,
) {
    // Modifier order matters here: size and alpha are applied before the two gesture detectors,
    // and both detectors read size in pixels.
    val modifier = Modifier
        .fillMaxWidth()
        .height(14.dp)
        .graphicsLayer { alpha = if (visibleState.value) 1f else 0f }
        .pointerInput(positionMs) {
            detectTapGestures(
                onTap = { offset ->
                    player.seekTo((offset.x / size.width * player.duration).toLong())
                },
            )
        }
        .pointerInput(positionMs) {
            // seekState is true from drag start to drag end or cancel, and every drag movement seeks again.
            detectDragGestures(
                onDragStart = {
                    seekState.value = true
                },
                onDrag = { change, _ ->
                    player.seekTo((change.position.x / size.width * player.duration).toLong())
                },
                onDragEnd = {
                    seekState.value = false
                },
                onDragCancel = {
                    seekState.value = false
                },
            )
        }

    // The content is aligned to the vertical centre of the start edge inside the strip's
    // constraints.
    BoxWithConstraints(
        modifier = modifier,
        contentAlignment = Alignment.CenterStart,
    ) {
        RadioVideoContent(
            aspectRatio = aspectRatio,
            segments = segments,
            positionMs = positionMs,
            player = player,
            seekState = seekState,
        )
    }
}

/**
 * Receives the player, the position, seekState, the aspect ratio and the segments as float pairs
 * from RadioVideoBox.
 */
@Composable
private fun RadioVideoContent(
    aspectRatio: Float,
    segments: List<Pair<Float, Float>>,
    positionMs: Long,
    player: ExoPlayer,
    seekState: MutableState<Boolean>,
) {
}
