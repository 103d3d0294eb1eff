/*
 * Suspending helpers on an int state: one cycles it through 0–3 every 4.5 s until cancelled, and
 * the other decrements a positive value after 1 s.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

private suspend fun MutableIntState.startIndexRotation() {
    delay(4500)
    while (true) {
        // For example, 3 becomes (3 + 1) % 4 = 0.
        intValue = (intValue + 1) % 4
        delay(4500)
    }
}

private suspend fun MutableIntState.decrementIndexAfterDelay() {
    if (intValue > 0) {
        delay(1000)
        intValue -= 1
    }
}
