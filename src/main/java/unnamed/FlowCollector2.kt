package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** The collector that the emitting loops hand their values to: kotlinx's FlowCollector. */
typealias FlowCollector2 = FlowCollector<Any?>
