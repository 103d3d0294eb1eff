package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The comment field's placeholder. */
@Composable
fun CommentPlaceholder(colors: ThemeColors) {
    Text("\u0646\u0638\u0631 \u062e\u0648\u062f \u0631\u0627 \u0628\u0646\u0648\u06cc\u0633\u06cc\u062f\u2026", color = colors.textSecondary, fontSize = 13.sp)
}

/**
 * The comments section's send: with no signed-in user ([user] holds null) [onLoginRequired] runs instead, and a blank
 * text sends nothing. Otherwise the text goes to the media [mediaId] while [sending] is true; once it is sent the field
 * is cleared and [pending] holds the comment, which the list shows only after it is approved.
 */
class SubmitCommentAction(
    private val onLoginRequired: () -> Unit,
    private val scope: CoroutineScope,
    private val text: MutableState<String>,
    private val pending: MutableState<*>,
    private val user: State<*>,
    private val sending: MutableState<Boolean>,
    private val container: AppContainer,
    private val mediaId: String,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (user.value == null) return onLoginRequired()
        val body = text.value.trim()
        if (body.isEmpty()) return
        sending.value = true
        scope.launch {
            runCatching { container.radioRepository.postComment(mediaId, body, null) }.onSuccess {
                (pending as MutableState<Any?>).value = it
                text.value = ""
            }
            sending.value = false
        }
    }
}

/** The radio search's query field; the keyboard's search key runs [onSearch]. */
@Composable
fun SearchField(value: String, onValueChange: (String) -> Unit, onSearch: () -> Unit, modifier: Modifier, placeholder: String) {
    OutlinedTextField(
        value, onValueChange, modifier, singleLine = true, placeholder = { Text(placeholder, fontSize = 13.sp) },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { onSearch() }),
    )
}

/**
 * A change of the radio search's query: the text is kept, and searched for (a newer query cancels the running one) once
 * it has two characters (CallbackCase kind 13).
 */
class SearchQueryChange(private val viewModel: ContentViewModel, private val query: MutableState<String>, private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        CallbackCase(viewModel, query, kind).invoke(text)
    }
}

/** The keyboard's search key: searches for the query as it stands. */
class SearchSubmit(private val viewModel: ContentViewModel, private val query: MutableState<String>, private val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.search(query.value)
}

/** The radio search's filter chips, one per filter tab. */
class SearchRowContent(
    private val colors: ThemeColors,
    private val viewModel: ContentViewModel,
    private val state: State<*>,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        scope.items(FilterOptions.all.size) { i -> LazyItemContent2(colors, viewModel, state as State<SearchState>).invoke(this, i, currentComposer, 0) }
    }
}

/** A tap on a timed comment's chip: the video goes to that second. */
class PlayerControlHandler(
    private val player: ExoPlayer,
    playerState: MutableState<*>,
    mediaState: MutableState<*>,
    private val kind: Int,
) : (Int) -> Unit {
    override fun invoke(seconds: Int) = player.seekTo(seconds * 1000L)
}

/**
 * The video page's comment send: the typed text goes to the video, at the player's second when [timed] is set; the
 * field is cleared and the comments are loaded again once it is sent.
 */
class VideoCommentAction(
    private val target: RadioRefreshTarget,
    onSubmit: () -> Unit,
    private val timed: MutableState<Boolean>,
    private val position: MutableLongState,
    private val text: MutableState<String>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val body = text.value.trim()
        if (body.isEmpty()) return
        val second = if (timed.value) (position.longValue.coerceAtLeast(0L) / 1000L).toInt() else null
        target.viewModelScope.launch {
            runCatching { target.repository.postComment(target.mediaId, body, second) }.onSuccess {
                text.value = ""
                target.loadComments(target.mediaId)
            }
        }
    }
}
