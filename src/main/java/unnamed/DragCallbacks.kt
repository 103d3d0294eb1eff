package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

/** A drag's start (case 3 of the gesture callbacks): runs the action; the start offset is not used. */
class DragStartCallback(val caseIndex: Int, val action: () -> Unit) : (Offset) -> Unit {
    override fun invoke(offset: Offset) = action()
}

/** A drag's end (case 1) or cancel (case 2): both run the same action. */
class DragStopCallback(val caseIndex: Int, val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}

/** A horizontal drag (case 6): reports the pointer's x as a 0..1 fraction of the width, like a tap does. */
class HorizontalDragCallback(val onDrag: (Float) -> Unit, val scope: PointerInputScope, val caseIndex: Int) :
    (PointerInputChange, Float) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Float) {
        change.consume()
        onDrag((change.position.x / scope.size.width).coerceIn(0.0f, 1.0f))
    }
}
