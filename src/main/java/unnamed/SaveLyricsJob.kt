package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The lyrics panel's save, launched by ToggleEditOrSaveAction while editing: sends the lines for
 * approval and shows the server's message, or the error and stays in edit mode.
 * editEnabled, onDisabled and the continuation slot come with the launch site's arguments and are not used.
 */
class SaveLyricsJob(
    private val durationMs: Long,
    editEnabled: Boolean,
    onDisabled: Action,
    private val onSaved: Action,
    private val savingState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val noticeState: MutableState<Any?>,
    private val linesState: MutableState<Any?>,
    private val repository: RadioRepository,
    private val mediaId: String,
    private val editingState: MutableState<Any?>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        savingState.value = true
        // Only this save's outcome is shown.
        noticeState.value = null
        errorState.value = null
        runCatching { repository.saveLyrics(mediaId, linesState.value as List<LyricLine>, durationMs) }
            .onSuccess { message ->
                noticeState.value = message
                editingState.value = false
                onSaved.invoke()
            }
            .onFailure { errorState.value = it.message }
        savingState.value = false
    }
}
