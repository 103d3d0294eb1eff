package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

@Composable
fun ObserveFeedbackToast(
    key: String,
    onShowSearch: () -> Unit,
) {
    val message = remember { mutableStateOf<String?>(null) }
    val messageState = remember { mutableIntStateOf(0) }

    // Collection restarts only when key changes. The old collector is cancelled first.
    LaunchedEffect(key) {
        collectFeedback(key, onShowSearch, message, messageState)
    }

    // Runs again whenever the counter changes, so each new message gets its own clearing pass.
    LaunchedEffect(messageState.intValue) {
        clearFeedbackMessage(messageState, message)
    }

    // A null or blank message shows no popup. The popup cannot take focus and ignores back presses
    // and outside taps.
    message.value.takeIf { !it.isNullOrBlank() }?.let { text ->
        Popup(
            /* alignment = */ Alignment.BottomCenter,
            /* offset = */ IntOffset(0, -48),
            /* onDismissRequest = */ null,
            /* properties = */ PopupProperties(false, false, false),
            /* content = */ { FeedbackToastText(text) },
        )
    }
}
