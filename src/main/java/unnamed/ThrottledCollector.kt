package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

// Sends each collected value tagged with this collector's index.
class ThrottledCollector(
    val channel: SendChannel<IndexedValue<Any?>>,
    val index: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The index tells the receiver which source produced each value.
        channel.send(IndexedValue(index, value))
        yield()
    }
}
