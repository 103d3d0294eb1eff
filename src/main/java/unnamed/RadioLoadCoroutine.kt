/*
 * Checks and times lyric lines, builds an update payload, checks subscription access, and then
 * submits the lyrics for a radio item, reporting progress through Compose state holders. The error
 * and message states are cleared at the start. Each normal return sets loadingState back to false.
 * The access lookup runs before the save. A denied or failed request calls onUnauthorized or
 * onForbidden and sets an error message.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun radioLoadCoroutine(
    durationMs: Long,
    subscriptionRequired: Boolean,
    onUnauthorized: Function0<Unit>,
    onForbidden: Function0<Unit>,
    loadingState: MutableState<Boolean>,
    errorState: MutableState<String?>,
    messageState: MutableState<String?>,
    itemsState: MutableState<List<LyricLine>>,
    repository: RadioRepository,
    radioId: String,
    savingState: MutableState<Boolean>,
) {
    loadingState.value = true
    errorState.value = null
    messageState.value = null

    // The normalised list is written back only when a different list instance comes back, which
    // avoids a needless state write.
    val items = LyricUtils.enforceMonotonicTimes(itemsState.value)
    if (items !== itemsState.value) {
        itemsState.value = items
    }

    // For example, 215500 ms becomes 215.5 s; zero or a negative value counts as an unknown
    // duration below.
    val durationSeconds = durationMs / 1000.0
    val lines = LyricUtils.enforceMonotonicTimes(items)
    // No payload is built when there are no lines or when the joined text is blank.
    val payload = if (lines.isEmpty()) {
        null
    } else {
        val text = lines.joinToString("\n") { it.text }
        if (text.isBlank()) {
            null
        } else {
            val timedLines = lines.mapIndexed { index, line ->
                val start = line.startSeconds
                val current = lines[index].startSeconds
                // A line ends just before the next line with a usable time; the last one ends at the
                // track's end when that is known, otherwise 30 seconds after it starts.
                val nextIndex = (index + 1 until lines.size).firstOrNull {
                    val time = lines[it].startSeconds
                    time.isFinite() && time >= 0.0
                }
                // Lines with non-finite or negative times are never chosen as the next line.
                // Example: lines at 10.0 and 14.0 with a 200 s duration; the first ends at
                // max(10.001, 13.99) = 13.99 and the last at max(14.001, 200.0) = 200.0. With no
                // duration, the last line would end at 44.0.
                val end = if (nextIndex != null) {
                    maxOf(current + 0.001, lines[nextIndex].startSeconds - 0.01)
                } else if (durationSeconds > 0.0 && current.isFinite() && current >= 0.0) {
                    maxOf(current + 0.001, durationSeconds)
                } else {
                    current + 30.0
                }
                // A translation is trimmed and dropped when it is null or empty after trimming.
                TimedLyricLine(start, end, line.text, line.translation?.trim()?.takeIf { it.isNotEmpty() })
            }
            LyricsUpdateRequest(text, timedLines)
        }
    }
    // An empty payload only sets an error message and ends loading; nothing is sent.
    if (payload == null) {
        errorState.value = "\u0645\u062a\u0646 \u0644\u06cc\u0631\u06cc\u06a9\u0633 \u062e\u0627\u0644\u06cc \u0627\u0633\u062a \u06cc\u0627 \u0632\u0645\u0627\u0646\u200c\u0647\u0627 \u0646\u0627\u0645\u0639\u062a\u0628\u0631\u0646\u062f."
        loadingState.value = false
        return
    }

    // A failure in the lookup is swallowed; a null result skips the access check and the save goes
    // ahead.
    val accessResult = runCatching {
        repository.loadLyrics()
    }.getOrNull()

    val deniedState = accessResult?.subscription
    // Only an inactive subscription blocks the save. A logged-in user, when a subscription is
    // required, goes to onForbidden; every other case goes to onUnauthorized.
    if (accessResult != null && deniedState != null && !deniedState.active) {
        if (subscriptionRequired && accessResult.loggedIn) {
            onForbidden()
        } else {
            onUnauthorized()
        }
        errorState.value = "\u0628\u0631\u0627\u06cc \u0648\u06cc\u0631\u0627\u06cc\u0634 \u0644\u06cc\u0631\u06cc\u06a9\u0633 \u0628\u0647 \u0627\u0634\u062a\u0631\u0627\u06a9 \u0641\u0639\u0627\u0644 \u0646\u06cc\u0627\u0632 \u0627\u0633\u062a."
        loadingState.value = false
        return
    }

    val saveResult = runCatching {
        repository.api.updateLyrics(
            radioId,
            payload,
            "radio",
        ) as LyricsSubmitResponse
    }

    // On success the saving flag is cleared, the items are stored and a confirmation message shows
    // for 7.5 s before it is cleared. loadingState stays true during that delay.
    saveResult.onSuccess {
        savingState.value = false
        itemsState.value = items
        messageState.value = "\u0630\u062e\u06cc\u0631\u0647 \u0634\u062f. \u067e\u0633 \u0627\u0632 \u062a\u0623\u06cc\u06cc\u062f \u0645\u062f\u06cc\u0631 \u0628\u0631\u0627\u06cc \u0647\u0645\u0647 \u0646\u0645\u0627\u06cc\u0634 \u062f\u0627\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f\u061b \u0628\u0627 \u0647\u0645\u06cc\u0646 \u062d\u0633\u0627\u0628 \u0647\u0645\u06cc\u0634\u0647 \u0645\u062a\u0646 \u062e\u0648\u062f \u0631\u0627 \u0645\u06cc\u200c\u0628\u06cc\u0646\u06cc\u062f."
        delay(7_500L)
        messageState.value = null
    }.onFailure { err ->
        if (err is HttpStatusException && err.code == 401) {
            // A 401 status calls onUnauthorized, and 402 or 403 calls onForbidden. Any other
            // failure only sets the error text.
            onUnauthorized()
        } else if (err is HttpStatusException && err.code in listOf(402, 403)) {
            onForbidden()
        }
        // The exception message is used when it is non-blank; otherwise a fixed fallback message
        // is shown.
        errorState.value = err.message?.takeIf { it.isNotBlank() } ?: "\u062e\u0637\u0627 \u062f\u0631 \u0630\u062e\u06cc\u0631\u0647."
    }

    loadingState.value = false
}
