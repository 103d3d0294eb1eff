package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

/**
 * Writes a measured size into an int state: 2 and 4 take an onSizeChanged IntSize's width,
 * 3 takes an onGloballyPositioned LayoutCoordinates' height.
 */
class IntStateUpdater(private val state: MutableIntState, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            3 -> state.intValue = (p1 as LayoutCoordinates).size.height
            else -> state.intValue = (p1 as IntSize).width
        }
    }
}
