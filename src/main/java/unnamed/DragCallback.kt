package unnamed

import androidx.compose.runtime.MutableState

/**
 * A callback over one Boolean state: kind 19 (a tap on the video) shows or hides the controls; the other kinds (the
 * video speed and settings menus 17 and 18, the playlist hub dialog's button 8, the TV filter menu 25) close by setting
 * it false.
 */
class DragCallback(val kind: Int, val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = if (kind == 19) !state.value else false
    }
}
