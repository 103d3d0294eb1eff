/*
 * Submits a review through the radio repository, then refreshes the comment list and reports the
 * outcome through the Compose states the caller passes in. The post and the reload are each
 * wrapped in runCatching, so neither throws out of load.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ReelsLoadingTask(
    val container: AppContainer,
    val item: Track,
    val text: String,
    val seconds: Int,
    val reviewTextState: MutableState<String>,
    val messageState: MutableState<String>,
    val listState: MutableState<List<CommentItem>>,
    val loadingState: MutableState<Boolean>
) {
    suspend fun load(coroutineScope: CoroutineScope) {
        // runCatching turns any thrown error into a failed Result, so the code still reaches the
        // final line that clears loadingState when the request throws.
        val ex = runCatching {
            container.radioRepository.fetchRadioItem(item.id, text, seconds, null, "REELS")
        }
        if (ex.isSuccess) {
            reviewTextState.value = ""
            messageState.value = "نظر ثبت شد و پس از تأیید نمایش داده می\u200cشود"
            // The input is cleared and the success message set before this reload, so a failed
            // reload leaves that message in place.
            val inner = runCatching {
                container.radioRepository.api.getMediaComments(item.id, "radio")
            }
            // Keep the current list if reloading fails.
            this.listState.value = inner.getOrDefault(this.listState.value)
        }
        val error = ex.exceptionOrNull()
        if (error != null) {
            // An HttpStatusException with status 402 gets a fixed subscription message; any other
            // error shows its own message, or a fixed fallback when that message is null.
            this.messageState.value =
                if (error is HttpStatusException && error.statusCode == 402) {
                    "برای ثبت نظر به اشتراک نیاز دارید"
                } else {
                    (error.message ?: "ثبت نظر ناموفق بود")
                }
        }
        // Runs after both branches, so the loading flag resets whether the post succeeded or
        // failed.
        this.loadingState.value = false
        return Unit
    }
}
