/*
 * Moves state to targetIndex, first resetting it to -1 after 300 ms when a different non-negative
 * index is already set; a negative targetIndex leaves state unchanged.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

class DebounceStateReset(
    private val targetIndex: Int,
    private val state: MutableIntState,
) {

    suspend fun reset() {
        val current = state.intValue
        if (targetIndex >= 0 && current >= 0 && current != targetIndex) {
            state.intValue = current
            delay(300)
            state.intValue = -1
        }
        if (targetIndex >= 0) {
            state.intValue = targetIndex
        }
    }
}
