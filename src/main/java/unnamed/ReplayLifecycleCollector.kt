package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted

/**
 * Turns a count into sharing commands: START while the count is positive,
 * otherwise STOP followed by STOP_AND_RESET_REPLAY_CACHE.
 */
class ReplayLifecycleCollector(
    private val owner: SharingStarted
) {
    /**
     * Emits START when `replayCount > 0`; otherwise waits 0 ms, emits STOP,
     * waits Long.MAX_VALUE ms, then emits STOP_AND_RESET_REPLAY_CACHE.
     */
    suspend fun collect(downstream: FlowCollector<SharingCommand>, replayCount: Int) {
        if (replayCount > 0) {
            downstream.emit(SharingCommand.START)
            return
        }
        // delay(0) returns at once, so STOP is sent with no wait.
        delay(0L)
        downstream.emit(SharingCommand.STOP)
        // This suspends until cancelled, so the replay cache is kept for as long as the collector
        // stays here.
        delay(Long.MAX_VALUE)
        downstream.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
}
