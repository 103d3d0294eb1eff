/*
 * Copies lyrics text to the clipboard unless the repository's lyrics details explicitly forbid
 * copying, in which case it hands off to a caller callback; resultState is set to false on every
 * exit, including a thrown error, which is rethrown.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.copyLyrics(
    showTranslation: Boolean,
    onPlainCopy: () -> Unit,
    onTranslatedCopy: () -> Unit,
    context: Context,
    text: String,
    repository: RadioRepository,
    copiedState: MutableState<Boolean>,
    resultState: MutableState<Boolean?>
) {
    try {
        val response = runCatching { repository.loadLyrics() }.getOrNull()
        val copyAllowed = response?.details?.copyAllowed
        // A null flag, from a failed load or missing details, counts as allowed; only an explicit
        // false blocks the clipboard.
        if (copyAllowed != false) {
            val clipboard = context.getSystemService(
                Context.CLIPBOARD_SERVICE
            ) as ClipboardManager
            clipboard.setPrimaryClip(
                ClipData.newPlainText("lyrics", text)
            )
            copiedState.value = true
            delay(2000L)
            copiedState.value = false
            resultState.value = false
        } else {
            // response cannot be null here because copyAllowed was false.
            if (showTranslation && response!!.hasTranslation) {
                onTranslatedCopy()
            } else {
                onPlainCopy()
            }
            resultState.value = false
        }
    } catch (e: Throwable) {
        resultState.value = false
        throw e
    }
}
