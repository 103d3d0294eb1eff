package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A round action button of the hero row. */
@Composable
fun roundAction(icon: ImageVector, onClick: () -> Unit) = roundIconBtn(icon, true, onClick)

/** A round icon button, filled with the accent while active. */
@Composable
fun roundIconBtn(icon: ImageVector, active: Boolean, onClick: () -> Unit) {
    val theme = LocalRadioColors.current
    IconButton(
        onClick = onClick,
        modifier = Modifier.size(44.dp),
        colors = IconButtonDefaults.iconButtonColors(
            containerColor = if (active) theme.accent else theme.surface,
            contentColor = if (active) theme.background else theme.textPrimary
        )
    ) { Icon(icon, null) }
}

/** The tier popup: the days left of the subscription and the way to the subscription page. */
@Composable
fun PersonMobileLoggedInPanelCompact(daysLeft: Int, theme: ThemeColors, onAction: (String) -> Unit) {
    Column(Modifier.background(theme.surface, RoundedCornerShape(12.dp)).padding(12.dp)) {
        Text("${NumberFormatter.formatInt(daysLeft)} روز از اشتراک باقی است", color = theme.textPrimary, fontSize = 13.sp)
        TextButton(onClick = { onAction("subscription") }) { Text("اشتراک", color = theme.accent) }
    }
}
