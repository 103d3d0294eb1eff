package unnamed

import androidx.compose.runtime.MutableState

/** Writes each new value into the state it holds. kind names the calling field only. */
class ValueChangeHandler(private val kind: Int, private val state: MutableState<*>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
