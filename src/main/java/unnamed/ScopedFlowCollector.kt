/*
 * Collects each value by launching a child coroutine in the given scope, which transforms the
 * value and emits the result downstream. Only the latest child is kept: the previous job, held in
 * the shared holder, is cancelled first.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

private class ScopedFlowCollector<ScopedValue, FlowValue, ResultValue>(
    private val holder: ResultHolder<ResultValue>,
    private val scope: CoroutineScope,
    private val transform: suspend ScopedValue.() -> ResultValue,
    private val upstream: FlowCollector<ResultValue?>,
) : FlowCollector<ScopedValue> {

    override suspend fun emit(value: ScopedValue) {
        // Cancel and wait for the previous child before starting a new one
        holder.job?.let { previous ->
            previous.cancel(CancellationException("Child of the scoped flow was cancelled"))
            // Joining waits until the old child has fully finished, so no two children emit at
            // once.
            previous.join()
        }
        holder.job = scope.launch { upstream.emit(value.transform()) }
    }
}
