package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The in-app notices shown over the screens (the container's notifier); a new notice replaces the one shown. */
class InAppNotifier {
    private val state = MutableStateFlow<String?>(null)
    val message: StateFlow<String?> = state

    fun show(text: String) {
        state.value = text
    }

    fun dismiss() {
        state.value = null
    }
}

/** The in-app notification banner: the notifier's notice, until it is tapped or four seconds have passed. */
@Composable
fun NotificationBanner(notifier: InAppNotifier, modifier: Modifier) {
    val message by notifier.message.collectAsState()
    val text = message ?: return
    LaunchedEffect(text) {
        delay(4_000)
        notifier.dismiss()
    }
    val colors = LocalThemeColors.current
    Text(
        text,
        color = colors.text,
        fontSize = 14.sp,
        modifier = modifier
            .padding(12.dp)
            .fillMaxWidth()
            .background(colors.surface, RoundedCornerShape(12.dp))
            .clickable { notifier.dismiss() }
            .padding(16.dp),
    )
}
