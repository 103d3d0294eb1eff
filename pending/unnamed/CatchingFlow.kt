/*
 * Runs a completion action once upstream collection ends: with the caught exception on a
 * ThrowingFlowCollector, after which the exception is rethrown, or with null on a
 * SafeFlowCollector wrapping the caller's collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

class CatchingFlow<T>(
    val upstream: Flow<T>,
    val transform: suspend FlowCollector<T>.(Throwable?) -> Unit
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        try {
            upstream.collect(collector)
        } catch (e: Throwable) {
            ThrowingFlowCollector(e).runCompletionAction(transform, e)
            throw e
        }
        // Normal completion: the action runs with a null cause
        val safeCollector = SafeFlowCollector(collector, coroutineContext)
        try {
            safeCollector.transform(null)
        } finally {
            // releaseIntercepted runs even when the action throws.
            safeCollector.releaseIntercepted()
        }
    }
}
