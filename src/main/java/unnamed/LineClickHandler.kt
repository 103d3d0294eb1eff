package unnamed

import androidx.compose.runtime.MutableState

/** Click on the "add line" row: selects lineTime as the time of the new lyric line. */
class LineClickHandler(private val lineTime: Double, private val selectedState: MutableState<Double?>) : () -> Unit {
    override fun invoke() {
        selectedState.value = lineTime
    }
}
