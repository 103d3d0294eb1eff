/*
 * Draws one 44 dp round, translucent button with a thin light border and a 22 dp icon in its
 * centre. The caller supplies the icon, tint, label and click handler, and can override the
 * colours. With enabled set to false the button is still drawn but ignores taps.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** A round action button of the reel page's side column (like, save, comments, share). */
@Composable
fun ReelIconButton(
    icon: ImageVector,
    tint: Color,
    contentDescription: String,
    onClick: () -> Unit,
    containerColor: Color = Color.Black.copy(alpha = 0.35f),
    borderColor: Color = Color.White.copy(alpha = 0.20f),
    enabled: Boolean = true,
) {
    // clip comes before background, border and clickable, so the fill and the tap area both take
    // the circle's shape.
    Box(
        modifier = Modifier
            .size(44.dp)
            .clip(CircleShape)
            .background(containerColor)
            .border(1.dp, borderColor, CircleShape)
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // The icon is half the button's width, which leaves 11 dp of container on each side: (44 −
        // 22) / 2.
        Icon(icon, contentDescription, Modifier.size(22.dp), tint = tint)
    }
}
