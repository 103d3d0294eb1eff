/*
 * Two small composables for the radio screens: a strip of stars drawn from a float rating, and a
 * top bar that holds only a back button. Both take their colors from the current LocalRadioColors.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/** Five small stars, the first [rating] (rounded) of them filled. */
@Composable
fun StarStrip(rating: Float) {
    val colors = LocalRadioColors.current
    // The rating is rounded before drawing, so 3.5 shows 4 filled stars and 3.4 shows 3; the
    // accent and muted colors come from the radio palette.
    RatingStarsContent(Modifier, 1.dp, rating.roundToInt(), colors.accent, colors.muted, 10.dp, null)
}

/** A bar with only the back button. */
@Composable
fun PlayerTopBar(onBack: () -> Unit) {
    val colors = LocalRadioColors.current
    Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) {
            // The label is the icon's content description and is read out by accessibility
            // services.
            Icon(Icons.AutoMirrored.Filled.ArrowBack, "بازگشت", tint = colors.content)
        }
    }
}
