/*
 * Runs suspend blocks under a coroutine Mutex, either waiting for the lock or trying once and
 * telling the block whether it got it.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.sync.Mutex

class ScopedMutex(tag: String) {
    private val mutex = Mutex()
    private val counter = StateHolder(3)
    private val source = BlockWrapper(SourceBlock(2, null), 3)

    val count: Int? get() = (counter.value as AtomicInteger).get()

    suspend fun <T> withLock(block: suspend () -> T): T {
        mutex.lock()
        try {
            return block()
        } finally {
            mutex.unlock()
        }
    }

    suspend fun <T> withTryLock(block: suspend (acquired: Boolean) -> T): T {
        // tryLock does not suspend, so it returns false at once while another holder has the lock.
        val permit = mutex.tryLock()
        try {
            // The block runs even without the lock, so it must check acquired itself.
            return block(permit)
        } finally {
            // Only release the lock when this call actually took it.
            if (permit) {
                mutex.unlock()
            }
        }
    }
}
