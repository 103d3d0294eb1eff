/*
 * Provides a layout policy that reports the smallest size the constraints allow and places
 * nothing.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

object MinSizeMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Children are never measured or placed. With constraints of 0..100 wide and 20..50 high,
        // the layout is 0 by 20.
        return layout(
            width = constraints.minWidth,
            height = constraints.minHeight,
            alignmentLines = emptyMap()
        ) {}
    }
}
