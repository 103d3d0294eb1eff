package unnamed

import java.util.LinkedHashMap

class SuspendActionLambda(
    val action: suspend (CacheState) -> Any?,
    val kind: Int
) : suspend (CacheState) -> Any? {

    override suspend fun invoke(state: CacheState): Any? {
        // Kind 0 hands the action's returned state back with its frozen flag set, not a copy.
        if (kind == 0) {
            val next = action(state) as CacheState
            next.frozen.flag.set(true)
            return next
        }

        // The action works on a mutable copy, which is returned afterwards.
        val result = CacheState(LinkedHashMap(state.asMap()), false)
        action(result)
        return result
    }
}
