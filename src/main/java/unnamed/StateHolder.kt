package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A MutableStateFlow (kotlinx's StateFlowImpl under the app's name). The Java callers set it with updateState(null, v).
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class StateHolder<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial) {
    /** With a null expected value it sets newValue; otherwise it sets it only while the value equals expected. */
    @Suppress("UNCHECKED_CAST")
    fun updateState(expected: Any?, newValue: T): Boolean {
        if (expected == null) {
            value = newValue
            return true
        }
        return compareAndSet(expected as T, newValue)
    }
}
