package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Flow transform steps: call a suspend function on the upstream value (or on
// the two combined values) and emit its result downstream.

internal suspend fun FlowCollector<Any?>.emitFromFunction(
    fn: suspend (Any?) -> Any?,
    arg: Any?
) = emit(fn(arg))

/**
 * pair must be an Array of at least two elements; anything else fails the cast or indexing.
 */
internal suspend fun FlowCollector<Any?>.emitFromPair(
    fn: suspend (Any?, Any?) -> Any?,
    pair: Any?
) {
    @Suppress("UNCHECKED_CAST")
    val two = pair as Array<Any?>
    emit(fn(two[0], two[1]))
}
