package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Runs the press-tracking handler for every gesture on this pointer input.
 */
suspend fun PointerInputScope.runGestureLoop(mode: Int, pressedState: MutableState<Any?>): Unit = awaitEachGesture(
    PressTrackingCoroutine(pressedState, mode))
