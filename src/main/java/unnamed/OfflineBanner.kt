/*
 * Shows an animated offline notice driven by a connectivity StateFlow. An overload takes the flow
 * from a ConnectionMonitor and passes it on.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.StateFlow

@Composable
fun OfflineBanner(provider: ConnectionMonitor, modifier: Modifier) {
    OfflineBanner(provider.isOnline, modifier)
}

/**
 * Slides the banner in while the connectivity flow reports offline.
 */
@Composable
fun OfflineBanner(isOnline: StateFlow<Boolean>, modifier: Modifier) {
    // collectAsState recomposes on each emission. Visibility is the negated value, so the text
    // slides in when the flow becomes false and fades out when it turns true.
    AnimatedVisibility(
        visible = !isOnline.collectAsState().value,
        modifier = modifier,
        enter = fadeIn().plus(slideInVertically()),
        exit = fadeOut().plus(slideOutVertically()),
    ) {
        Text("Offline")
    }
}
