package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shared emit-operator pattern. Three forms in one class:
 *
 * 1. **Distinct** — skips a value when the previous one is the `eu0.b` sentinel-free
 *    and equivalent to it; otherwise stores the value and forwards it.
 * 2. **DropWhile** — while the flag is false, runs the predicate; once it returns
 *    false, sets the flag and forwards every value from then on.
 * 3. **Context** — forwards each value through `tg0.E` with the given context and
 *    the value computed from it by `tg0.A`.
 */
class FlowOperator private constructor(
    private val label: Int,
    private val fieldA: Any?,
    private val fieldB: Any?,
    private val fieldC: Any?
) : FlowCollector<Any?> {

    constructor(
        accumulator: yz,
        currentState: Ref.ObjectRef<Any?>,
        equiv: FlowCollector<Any?>
    ) : this(0, accumulator, currentState, equiv)

    constructor(
        mainKey: Ref.BooleanRef,
        forward: FlowCollector<Any?>,
        predicate: suspend (Any?) -> Boolean
    ) : this(1, mainKey, forward, predicate)

    /**
     * The value from tg0.A is computed once here, and every emit reuses it.
     */
    constructor(equiv: FlowCollector<Any?>, queue: CoroutineContext) : this(
        2,
        queue,
        tg0.A(queue),
        MultiCaseSuspendLambda(equiv, null, 23),
    )

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // The label is fixed by whichever constructor was used, and it decides how the three
        // fields are cast.
        when (label) {
            0 -> {
                val comparator = fieldA as yz
                val previous = fieldB as Ref.ObjectRef<Any?>
                val downstream = fieldC as FlowCollector<Any?>
                // The sentinel check is by reference, so the first value is always forwarded.
                // After that, a value passes only when the comparator says it differs from the
                // last one forwarded.
                if (previous.element === eu0.b || !(comparator.k.invoke(previous.element, value) as Boolean)) {
                    previous.element = value
                    downstream.emit(value)
                }
            }

            1 -> {
                val matched = fieldA as Ref.BooleanRef
                val downstream = fieldB as FlowCollector<Any?>
                val predicate = fieldC as suspend (Any?) -> Boolean
                // Once the flag is set, the predicate is never called again.
                if (matched.element) {
                    downstream.emit(value)
                } else if (predicate.invoke(value)) {
                    // predicate true → drop, keep listening
                } else {
                    // The flag lives in a shared holder, so it stays set across emits. The first
                    // value the predicate rejects is forwarded.
                    matched.element = true
                    downstream.emit(value)
                }
            }

            else -> {
                tg0.E(fieldA as CoroutineContext, value, fieldB, fieldC as MultiCaseSuspendLambda)
            }
        }
    }
}
