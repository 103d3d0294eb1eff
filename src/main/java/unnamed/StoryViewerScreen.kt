package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A story of the radio's story strip as its comment takes it: its id (StoryClip is one). */
abstract class RadioSettings(@JvmField val id: String)

/** The scope the story viewer's comment is sent in. */
class LaunchScope(scope: CoroutineScope) : CoroutineScope by scope

/** The software keyboard that sending a comment closes. */
fun interface KeyboardHandle {
    fun hide()
}

/**
 * The story viewer's comment (KeyboardActionHandler: the field's send key and the send button): a signed-in user's
 * non-blank text goes to postRadioStoryComment for the story shown; on success the field empties and status says
 * so, a failure's message goes to status. The keyboard closes and the story, paused while typing, goes on.
 */
@Suppress("UNCHECKED_CAST")
fun sendComment(
    story: RadioSettings, player: ExoPlayer, container: AppContainer, scope: LaunchScope, text: MutableState<*>,
    user: State<*>, sending: MutableState<*>, paused: MutableState<*>, keyboard: KeyboardHandle,
    status: MutableState<*>,
) {
    val comment = (text.value as String).trim()
    if (user.value == null || comment.isEmpty() || sending.value == true) return
    (sending as MutableState<Boolean>).value = true
    keyboard.hide()
    scope.launch {
        runCatching { container.radioRepository.api.postRadioStoryComment(story.id, RadioStoryCommentRequest(comment), "radio") }
            .onSuccess {
                (text as MutableState<String>).value = ""
                (status as MutableState<String?>).value = "نظر شما ثبت شد"
            }
            .onFailure { (status as MutableState<String?>).value = it.message ?: "ارسال نظر ناموفق بود" }
        sending.value = false
        (paused as MutableState<Boolean>).value = false
    }
}
