package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that collects its upstream through a collector built around [transform];
 * [mode] selects which collector is used.
 */
class FlowWrapper(
    @JvmField val upstream: Flow<Any?>,
    @JvmField val transform: Function2<Any?, Any?, Any?>,
    @JvmField val mode: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Any mode other than 0 takes the second branch.
        if (mode == 0) {
            // Mode 0: Collect upstream through an operator sharing a fresh state holder
            val state = ValueHolder()
            // A fresh holder per collect call keeps repeated collections from sharing state.
            upstream.collect(FlowOperator(state, collector, transform))
        } else {
            // Mode 1: Collect until the local collector aborts; aborts from other collectors propagate
            val localCollector = CollectorWrapper(transform, collector, 1)
            try {
                upstream.collect(localCollector)
            } catch (e: CollectionAbortedException) {
                // Identity check swallows only this call's own abort, ending collection normally;
                // aborts raised by other collectors rethrow.
                if (e.owner !== localCollector) throw e
            }
        }
    }
}
