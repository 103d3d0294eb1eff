/*
 * Draws a full-width, rounded, bordered row with a plus icon and a bold label, meant as an item of
 * a lazy list. Tapping it runs a LineClickHandler built from this line's time and the
 * selected-time state shared with the caller.
 */
package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
private fun LazyItemScope.AddLyricLineItem(
    selectedState: MutableState<Double?>,
    lineTime: Double,
    theme: ThemeColors,
) {
    // Keyed on selectedState and lineTime, so the same handler is reused across recompositions and
    // rebuilt only when either changes. It is passed straight to clickable, so LineClickHandler
    // must be usable as a () -> Unit.
    val clickHandler = remember(selectedState, lineTime) { LineClickHandler(lineTime, selectedState) }
    // The clip comes before clickable so the ripple stays inside the rounded shape. The vertical
    // padding comes after clickable, so the whole 12dp band around the content still takes taps.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .clip(RoundedCornerShape(12.dp))
            .border(1.dp, Color.White.copy(alpha = 0.15f), RoundedCornerShape(12.dp))
            .clickable(onClick = clickHandler)
            .padding(vertical = 12.dp),
        contentAlignment = Alignment.Center,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon has a null content description, so the label beside it is what
            // accessibility services read.
            Icon(Icons.Default.Add, null, Modifier.size(16.dp), tint = theme.textColor)
            Spacer(Modifier.width(6.dp))
            Text(
                "افزودن خط جدید",
                color = theme.textColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}
