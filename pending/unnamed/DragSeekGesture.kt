/*
 * Runs a long-press-then-drag detector on a pointer input scope: the start handler tracks the
 * shared offset and dragging states, the end and cancel handlers hold the offset, and each drag
 * event goes to a listener holding the player, seekThreshold and dragging state.
 */
package unnamed

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.media3.exoplayer.ExoPlayer

class DragSeekGesture(
        private val dragOffset: MutableState<Float>,
        private val isDragging: MutableState<Boolean>,
        private val player: ExoPlayer,
        private val seekThreshold: Long
    ) {
        suspend fun run(scope: PointerInputScope) {
            val dragTracker = DragTracker(dragOffset, isDragging, 1)
            val onDragEnd = ComposeScreenLambda2(20, dragOffset)
            val onDragCancel = ComposeScreenLambda2(21, dragOffset)
            val listener = DragListener(scope, player, seekThreshold, isDragging)
            // Suspends while handling gestures until the pointer input coroutine is cancelled, so
            // run does not return on its own.
            scope.detectDragGesturesAfterLongPress(
                onDragStart = dragTracker,
                onDragEnd = onDragEnd,
                onDragCancel = onDragCancel,
                onDrag = listener,
            )
        }
    }
