package unnamed

// Yields the job of the single child handle, or of every child handle in the source's node list.
fun childJobs(source: DeferredStories): Sequence<DeferredStories> = sequence {
    val state = source.currentState()
    if (state is ContinuationJobHandle) {
        yield(state.job)
        return@sequence
    }
    if (state !is CancelledContinuation) {
        return@sequence
    }
    // Without a node list the sequence is empty.
    val list = state.nodeList() ?: return@sequence

    var node = list.next() as ListNode
    // The list is circular, so the walk stops on returning to its head.
    while (node != list) {
        if (node is ContinuationJobHandle) {
            yield(node.job)
        }
        node = node.nextNode()
    }
}
