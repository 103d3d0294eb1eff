package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Collects every [sources] flow concurrently and calls [combiner] with the latest values
 * every time ANY flow updates, once each flow has produced at least one value.
 *
 * Each source runs in its own coroutine, forwarding onto a shared [Channel]; values already
 * waiting on the channel are drained together before being combined. The channel is closed
 * once every source has completed, which ends the loop.
 */
class AwaitAllCoroutine<T : Any, R>(
    private val sources: Array<Flow<T>>,
    private val combiner: suspend (FlowCollector<R>, Array<T>) -> kotlin.Unit,
    private val callback: FlowCollector<R>,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope): kotlin.Unit {
        val flowCount = sources.size
        // With no sources the combiner is never called.
        if (flowCount == 0) return

        val holder = arrayOfNulls<Any>(flowCount)
        holder.fill(UNSET_MARKER)
        // Each entry records the generation in which that index last took a value; generation
        // starts at 1, so the zero-filled flags match no batch at first.
        val doneFlags = ByteArray(flowCount)
        var missing = flowCount
        var generation: Byte = 1
        // Capacity equals the source count; a forwarder suspends in send while the buffer is full.
        val channel = kotlinx.coroutines.channels.Channel<IndexedValue<T>>(flowCount)
        val activeSources = AtomicInteger(flowCount)

        // Launch a forwarder per flow; the last one to finish closes the channel
        sources.forEachIndexed { index, f ->
            scope.launch {
                try {
                    f.collect { value ->
                        channel.send(IndexedValue(index, value))
                    }
                } finally {
                    // Runs on completion, failure or cancellation, so the channel closes once
                    // every forwarder has ended.
                    if (activeSources.decrementAndGet() == 0) channel.close()
                }
            }
        }

        while (true) {
            // Suspend for the first value in this batch; stop once the channel is closed
            val first = channel.receiveCatching().getOrNull() ?: break
            // A second value from an index already seen in this batch overwrites the first and
            // ends the batch: (0,a), (1,b), (0,c) gives one combine with [c, b].
            var indexed: IndexedValue<T>? = first
            while (indexed != null) {
                val idx = indexed.index
                val old = holder[idx]
                holder[idx] = indexed.value
                if (old === UNSET_MARKER) --missing

                // If this entry was already consumed by this generation, break to combine
                if (doneFlags[idx] == generation) break

                doneFlags[idx] = generation

                // Drain without blocking
                indexed = channel.tryReceive().getOrNull()
            }

            if (missing == 0) {
                @Suppress("UNCHECKED_CAST")
                val latest = holder as Array<T>
                combiner.invoke(callback, latest)
            }

            ++generation
        }
    }

    private companion object {
        val UNSET_MARKER = Any()
    }
}
