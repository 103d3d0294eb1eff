package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The hero's icons tinted from the theme: 5 is the share button's icon, 6 the score chip's star. */
class ThemedIconLambda(private val colors: ThemeColors, private val kind: Int) {
    @Composable
    operator fun invoke() {
        when (kind) {
            5 -> Icon(Icons.Default.Share, "اشتراک‌گذاری", tint = colors.content)
            else -> Icon(Icons.Default.Star, null, Modifier.size(14.dp), colors.accent)
        }
    }
}
