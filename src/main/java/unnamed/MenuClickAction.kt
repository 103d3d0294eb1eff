package unnamed

import androidx.compose.runtime.MutableState

/**
 * A dropdown entry's click: 17 resets the filter (no selection, onSelect told null), 20 selects the
 * source at url. Either closes the menu.
 */
class MenuClickAction(
    private val value: Any?,
    private val selected: MutableState<*>,
    private val expanded: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val selection = selected as MutableState<Any?>
        if (kind == 17) {
            selection.value = null
            (value as (Any?) -> Any?).invoke(null)
        } else {
            selection.value = value
        }
        (expanded as MutableState<Boolean>).value = false
    }
}
