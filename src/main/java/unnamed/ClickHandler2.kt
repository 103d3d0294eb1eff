package unnamed

import androidx.compose.runtime.MutableIntState

/** A retry click: it bumps the counter the screen reloads on. kind names the calling screen only. */
class ClickHandler2(private val counter: MutableIntState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        counter.intValue = counter.intValue + 1
    }
}
