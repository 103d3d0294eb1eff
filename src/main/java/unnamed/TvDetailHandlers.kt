package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * The detail page's play button: a signed-in user with a valid session gets the title's first
 * link with a url handed to onEpisodeSelect (as an episode row would); otherwise onLoginRequired
 * or onSessionExpired runs.
 */
class PlayClickHandler(
    private val scope: CoroutineScope,
    private val container: AppContainer,
    private val onLoginRequired: Action,
    private val onSessionExpired: Action,
    private val preparing: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val detail: TvTitle,
    private val onEpisodeSelect: BinaryFunction,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            val auth = container.authClient
            if (!auth.hasStoredToken()) {
                onLoginRequired()
                return@launch
            }
            if (!auth.isSessionValid()) {
                onSessionExpired()
                return@launch
            }
            preparing.value = true
            error.value = null
            val link = detail.links.orEmpty().firstOrNull { it.url != null }
            preparing.value = false
            if (link == null) error.value = "لینک پخش در دسترس نیست" else onEpisodeSelect(link, detail)
        }
    }
}

/** Shares the title's name and id as text through the system chooser. */
fun ShareClickHandler(context: Context, title: String, id: Int, detail: TvTitle): () -> Unit = {
    val text = (detail.faName ?: title) + " - " + id
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    context.startActivity(Intent.createChooser(send, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/**
 * A square toggle of the detail page (1: add to playlist, 2: report): without a playlist answer
 * yet (inPlaylist null) onClick runs, as for a guest; otherwise the toggle's state flips.
 */
fun ToggleHandler(onClick: Action, inPlaylist: State<*>, shown: MutableState<Boolean>, kind: Int): () -> Unit = {
    if (inPlaylist.value == null) onClick() else shown.value = !shown.value
}

/** Loads the user's playlists into playlists; a failed load closes the dialog through onDismiss. */
fun PlaylistLoadEffect(
    container: AppContainer?,
    onSelect: () -> Unit,
    onDismiss: () -> Unit,
    visible: MutableState<Boolean>,
    playlists: MutableState<List<Any?>>,
    completion: Continuation<*>?,
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    runCatching { container!!.api.getMyPlaylists("tv") }
        .onSuccess { playlists.value = it }
        .onFailure {
            visible.value = false
            onDismiss()
        }
}

/**
 * The picker's list: one row per playlist; a tap adds the item (a TV movie, or a series when its
 * type says so) to that playlist, then closes the dialog.
 */
class PlaylistPickerBody(
    private val colors: ThemeColors,
    private val visible: MutableState<Boolean>,
    private val playlists: MutableState<List<Any?>>,
    private val currentId: String?,
    private val scope: CoroutineScope,
    private val container: AppContainer?,
    private val item: Track,
    private val context: Context,
    private val onDismiss: () -> Unit,
    private val selected: MutableState<Any?>,
) : (Composer, Int) -> Unit {
    private val body: @Composable () -> Unit = {
        Column {
            for (playlist in playlists.value.filterIsInstance<PlaylistSummary>()) {
                Text(
                    playlist.name ?: "",
                    color = if (playlist.playlistId == currentId) colors.accent else colors.content,
                    modifier = Modifier.padding(vertical = 10.dp).clickable {
                        selected.value = playlist
                        scope.launch {
                            val api = container!!.api
                            runCatching {
                                if (item.type == "series") api.addTvSeriesToPlaylist(playlist.playlistId, PlaylistSeriesRequest(item.id), "tv")
                                else api.addTvMovieToPlaylist(playlist.playlistId, PlaylistMovieRequest(item.id), "tv")
                            }.onFailure { android.widget.Toast.makeText(context, it.message ?: "", android.widget.Toast.LENGTH_SHORT).show() }
                            visible.value = false
                            onDismiss()
                        }
                    }
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

/**
 * The report dialog's send button: an empty text sets the error, otherwise onSubmit gets the
 * category and the text.
 */
class ReportSubmitButton(
    private val onSubmit: (String, String) -> Unit,
    private val text: MutableState<String>,
    private val error: MutableState<String?>,
    private val category: MutableState<String?>,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    private val body: @Composable () -> Unit = {
        TextButton(onClick = {
            if (text.value.isBlank()) error.value = "توضیح مشکل را بنویسید"
            else onSubmit(category.value ?: "OTHER", text.value)
        }) { Text("ارسال") }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

/**
 * The TV detail page (ScreenLambda2's detail mode): onBack closes it, onPlay and onTrailer are its
 * two plain actions, onTitleSelect the episode/title pick, onSeeAll opens a list and onAction the
 * sheet's action.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun DetailFrame(
    container: AppContainer,
    titleType: String,
    titleId: Int,
    onPlay: () -> Unit,
    onAction: (String, TvTitle) -> Unit,
    onSeeAll: (String) -> Unit,
    onTitleSelect: (String, TvTitle) -> Unit,
    onTrailer: () -> Unit,
    onBack: () -> Unit,
) {
    ScreenLambda2(
        titleType, titleId, container, onPlay, onBack, onTrailer,
        onTitleSelect as (Any?, Any?) -> Unit, onSeeAll as (Any?) -> Unit, onAction as (Any?, Any?) -> Unit
    ).invoke(androidx.compose.runtime.currentComposer, 0)
}

/** The similar-titles tab: one row of the titles in the detail state's items, each opening as type. */
@Composable
fun ComposeScreenRow(state: State<Any?>, onOpen: (Any?, Any?) -> Unit, type: String) {
    androidx.compose.foundation.lazy.LazyRow(
        contentPadding = androidx.compose.foundation.layout.PaddingValues(horizontal = 16.dp),
        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(10.dp)
    ) {
        items((state.value as ReviewSubmitState).items.size) { index ->
            LazyItemContent2(onOpen, type, state, 3).invoke(this, index, androidx.compose.runtime.currentComposer, 0)
        }
    }
}

/**
 * The reviews tab: the button that opens the review dialog, then the title's comments (the page's LayoutInfo), each
 * with its likes; a like (loadReviews, through the page's ReviewSubmitHolder) reloads them, a guest's goes to onWrite.
 */
@Composable
fun ReviewSubmitContent(onWrite: () -> Unit, user: Any, state: State<Any?>, session: State<Any?>) {
    val page = user as TvDetailViewModel
    val comments = titleComments(page.repository, page.type, page.id)
    val holder = reviewSubmitHolder(page.repository, page.type, page.id)
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    Column(Modifier.padding(16.dp)) {
        TextButton(onClick = onWrite) { Text("نوشتن نظر") }
        for (comment in comments.uiState.collectAsState().value.comments) {
            Text((comment.authorName ?: "") + ": " + (comment.body ?: ""), modifier = Modifier.padding(top = 10.dp))
            Text("♥ " + NumberFormatter.formatInt(comment.likeCount ?: 0), modifier = Modifier.clickable {
                scope.launch {
                    loadReviews(holder, comment.id, onWrite)
                    holder.state.value.reviews.takeIf { it.isNotEmpty() }?.let { comments.uiState.value = comments.uiState.value.copy(comments = it) }
                }
            })
        }
    }
}
