package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import kotlinx.coroutines.delay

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

/** A new non-blank key is the message to show: it is taken, counted (which restarts the clearing pass) and consumed. */
private fun collectFeedback(key: String?, onConsumed: () -> Unit, message: MutableState<String?>, counter: MutableIntState) {
    if (key.isNullOrBlank()) return
    message.value = key
    counter.intValue++
    onConsumed()
}

/** A shown message goes away after two seconds, as a short toast does. */
private suspend fun clearFeedbackMessage(counter: MutableIntState, message: MutableState<String?>) {
    if (counter.intValue == 0) return
    delay(2000L)
    message.value = null
}

/** The toast itself: the text in its rounded box, faded and slid in from above. */
@Composable
private fun FeedbackToastText(text: String) = ComposeContentLambda4(text, 0)(currentComposer, 0)
