package unnamed

import androidx.compose.ui.layout.Placeable

/**
 * Always places at offset zero; in right-to-left layouts placeRelative mirrors that to the
 * trailing edge.
 */
class PlacementAction(
    private val placeable: Placeable,
    private val mode: Int
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        // Mode 0 places at absolute coordinates; any other mode places relative to layout direction.
        when (mode) {
            0 -> with(placementScope) { placeable.place(0, 0) }
            else -> with(placementScope) { placeable.placeRelative(0, 0) }
        }
    }
}
