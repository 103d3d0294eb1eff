/*
 * Draws a row of five star icons, tinting those up to a given count with one color and the rest
 * with another. When a click handler is supplied, tapping a star reports that star's 1-based
 * number.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Composable
internal fun RatingStarsContent(
    modifier: Modifier,
    spacing: Dp,
    filledCount: Int,
    filledColor: Color,
    emptyColor: Color,
    starSize: Dp,
    onRatingClick: ((Int) -> Unit)?,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        var index = 1
        while (index <= 5) {
            // The click lambda captures this copy; capturing the mutable index instead would make
            // every star report 6.
            val currentIndex = index
            // A count of 3 fills stars 1 to 3; zero or a negative count leaves all empty, and
            // anything above 5 fills all.
            val filled = currentIndex <= filledCount
            val icon = Icons.Filled.Star
            // Each star gets its own accessibility label that includes its number.
            val description = "امتیاز $currentIndex"

            val tint = if (filled) {
                filledColor
            } else {
                emptyColor
            }

            // Without a handler the stars get no clickable modifier, so they are display-only.
            val click = if (onRatingClick != null) {
                Modifier.clickable { onRatingClick(currentIndex) }
            } else {
                Modifier

            }

            Icon(
                imageVector = icon,
                contentDescription = description,
                modifier = Modifier
                    .size(starSize)
                    .then(click),
                tint = tint
            )
            index++
        }
    }
}

/** Five stars with [rating] of them filled (RatingStarsContent); they take clicks when [onRatingChange] is given. */
@Composable
fun RatingBar(
    rating: Int,
    modifier: Modifier = Modifier,
    starSize: Dp,
    spacing: Dp,
    activeColor: Color = LocalRadioColors.current.accent,
    inactiveColor: Color,
    onRatingChange: ((Int) -> Unit)? = null,
) = RatingStarsContent(modifier, spacing, rating, activeColor, inactiveColor, starSize, onRatingChange)
