package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember

/**
 * Route `profile`: the profile hub in the radio theme; its body is ComposeScreenLambda3's profile kind.
 */
@Composable
fun ProfileScreen(
    container: AppContainer,
    onLogin: () -> Unit,
    onBack: () -> Unit,
    onShowMessage: (String) -> Unit,
    onShowError: (String) -> Unit,
    onNavigateHome: () -> Unit,
    onDownloaded: (String) -> Unit,
) {
    AppTheme(ScreenRoute.Radio) {
        val content = remember(container, onLogin, onBack, onNavigateHome, onShowMessage, onShowError, onDownloaded) {
            ComposeScreenLambda3(container, onLogin, onBack, onNavigateHome, onShowMessage, onShowError, onDownloaded)
        }
        content(currentComposer, 0)
    }
}
