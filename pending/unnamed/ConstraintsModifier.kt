/*
 * Records each Constraints value that layout passes in into a shared state, then measures the
 * single child with those same constraints and places it at the origin at its own size.
 * awaitConstraints suspends until ConstraintsFlow over that state yields a first value.
 */
package unnamed

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

class ConstraintsModifier : SizeProvider, LayoutModifier {
    val constraints = TextNormalizer.stateOf(ConstraintsDefaults.initial)

    override suspend fun awaitConstraints() = TextNormalizer.first(ConstraintsFlow(constraints, 1))

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        this@ConstraintsModifier.constraints.publish(constraints)
        val placeable = measurable.measure(constraints)
        val width = placeable.width
        val height = placeable.height
        return layout(width, height) {
            placeable.place(0, 0)
        }
    }
}
