package unnamed

import androidx.compose.runtime.MutableState

/** A click that flips a shown/hidden flag (the watch screen's tap on the video, kind 1). */
class StateToggle(val kind: Int, val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
    }
}
