package unnamed

import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * The queue of in-app analytics events and its upload (MultiCaseSuspendLambda case 0 sends at most 20 per request).
 * With no api set, flushes send nothing and the events stay queued.
 */
object EventBatcher {
    @Volatile
    @JvmField
    var api: ApiService? = null

    @JvmField
    val queue = ConcurrentLinkedQueue<PendingEvent>()

    @JvmField
    val flushing = AtomicBoolean(false)

    @JvmField
    val mutex = Mutex()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * A non-forced flush waits for a full request of 20 events, and none starts before api is set (the upload would
     * find the queue still full and start the next at once); while one flush runs, further calls start none.
     */
    @JvmStatic
    fun flush(force: Boolean) {
        if (api == null || !force && queue.size < 20) return
        if (flushing.compareAndSet(false, true)) {
            CoroutineLauncher.launch(scope, MultiCaseSuspendLambda(2, null))
        }
    }
}
