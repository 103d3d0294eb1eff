package unnamed

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Each ticker stores the current time in the state, then waits for its interval, without end.
fun secondTicker(now: MutableLongState): suspend CoroutineScope.() -> Unit = {
    while (true) {
        // The time is written before the first delay, so the state is current as soon as the
        // ticker starts. Cancelling the scope ends the loop at delay.
        now.longValue = System.currentTimeMillis()
        delay(1_000L)
    }
}

fun halfMinuteTicker(now: MutableLongState): suspend CoroutineScope.() -> Unit = {
    while (true) {
        now.longValue = System.currentTimeMillis()
        delay(30_000L)
    }
}

fun minuteTicker(now: MutableLongState): suspend CoroutineScope.() -> Unit = {
    while (true) {
        now.longValue = System.currentTimeMillis()
        delay(60_000L)
    }
}
