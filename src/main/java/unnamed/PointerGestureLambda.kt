/*
 * Installs one of two pointer-input handlers on a Compose pointer scope, chosen by caseIndex: case
 * 0 listens for taps, and every other value listens for horizontal drags. The caller's start, end
 * and drag callbacks are wrapped in small callback objects before they are handed to the gesture
 * detectors. Drag end and drag cancel are both routed to the same onDragEnd.
 */
package unnamed

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

class PointerGestureLambda(
    val caseIndex: Int,
    val onDragStart: () -> Unit,
    val onDragEnd: () -> Unit,
    val onDrag: (Float) -> Unit
) {
    suspend operator fun invoke(pointerScope: PointerInputScope) {
        when (caseIndex) {
            0 -> pointerScope.detectTapGestures(
                onTap = ListContentBuilder(
                    onDragStart,
                    onDrag,
                    pointerScope,
                    onDragEnd,
                    5
                )
            )

            else -> pointerScope.detectHorizontalDragGestures(
                onDragStart = DragStartCallback(3, onDragStart),
                onDragEnd = DragStopCallback(1, onDragEnd),
                onDragCancel = DragStopCallback(2, onDragEnd),
                onHorizontalDrag = HorizontalDragCallback(onDrag, pointerScope, 6)
            )
        }
    }
}
