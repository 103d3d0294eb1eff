/*
 * Runs one of two suspend routines chosen by kind, casting the receiver and the captured value to
 * the types that routine needs. Callers must pair the kind with matching arguments: kinds 0 and 1
 * need an AwaitPointerEventScope receiver and a MutableState<Boolean>, and other kinds need a
 * FlowCollector2 receiver and a View, or the casts throw ClassCastException.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.core.view.descendants

// Kinds 0 and 1 keep a pressed flag set while a pointer is down; any other kind emits a view followed by the views under it.
class PressTrackingCoroutine(
    private val captured: Any,
    private val kind: Int
) : suspend (Any?) -> Unit {

    override suspend fun invoke(receiver: Any?) = run(receiver)

    private suspend fun run(receiver: Any?) {
        when (kind) {
            0, 1 -> {
                val scope = receiver as AwaitPointerEventScope
                @Suppress("UNCHECKED_CAST")
                val isPressed = captured as MutableState<Boolean>
                // A down counts even if another handler already consumed it, and the finally
                // clears the flag on release, cancellation or coroutine cancellation alike.
                val press: suspend AwaitPointerEventScope.() -> Unit = {
                awaitFirstDown(requireUnconsumed = false)
                isPressed.value = true
                try { waitForUpOrCancellation() } finally { isPressed.value = false }
                }
                @Suppress("UNCHECKED_CAST")
                (press as suspend (Any?) -> Unit)(scope)
            }
            else -> visitViews(receiver as FlowCollector2, captured as View)
        }
    }

    private suspend fun visitViews(collector: FlowCollector2, root: View) {
        collector.emit(root)
        if (root is ViewGroup) {
            // Emits every nested descendant, not only direct children, after the root itself.
            root.descendants.forEach { collector.emit(it) }
        }
    }
}
