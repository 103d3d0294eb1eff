package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Sends each collected value tagged with this collector's index.
class ThrottledCollector(
    val channel: UpdateChannel,
    val index: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The index tells the receiver which source produced each value.
        channel.send(IndexedUpdate(index, value))
        yieldTurn()
    }
}
