package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The send button of the album comments: without a session it asks for login, a blank comment is
 * not sent; otherwise the comment goes to the audiobook or album endpoint, the field is cleared on
 * success, and [sendResult] gets the outcome.
 */
class WebSocketLambda(
    private val onLoginRequired: () -> Unit,
    private val scope: CoroutineScope,
    private val reviewInput: MutableState<String>,
    private val sendResult: MutableState<*>,
    private val sessionState: State<*>,
    private val isSending: MutableState<Boolean>,
    private val container: AppContainer,
    private val albumId: Int,
    private val mediaType: String,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (sessionState.value == null || sessionState.value == false) {
            onLoginRequired()
            return
        }
        if (reviewInput.value.isBlank()) return
        val result = sendResult as MutableState<String?>
        isSending.value = true
        scope.launch {
            val api = container.repository.api
            runCatching {
                if (mediaType.equals("audiobooks", ignoreCase = true)) api.postAlbumAudiobookComment(albumId, CommentRequest(reviewInput.value, null, null, "android"), "radio")
                else api.postAlbumAudienceComment(albumId, CommentRequest(reviewInput.value, null, null, "android"), "radio")
            }.onSuccess {
                reviewInput.value = ""
                result.value = "نظر ثبت شد و پس از تأیید نمایش داده می\u200cشود"
            }.onFailure {
                result.value = it.message ?: "خطا در ثبت نظر"
            }
            isSending.value = false
        }
    }
}
