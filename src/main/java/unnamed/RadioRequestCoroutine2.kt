/*
 * Suspending request bodies for screens, each running one repository or API call inside
 * runCatching and then writing the result or an error text into Compose state, a view model's
 * state, Toasts or callbacks. Busy or loading flags are raised before the call and lowered on each
 * outcome, so the UI can follow the request. RadioRequestCoroutine2 captures three of the private
 * functions as a suspend (CoroutineScope) -> Unit that a launcher starts by invoking it.
 * prepareAvatarFile builds the bytes, file name and type that uploadProfileImage takes.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Error is cleared before the call so a message from an earlier attempt does not linger, and
 * loading is lowered in both branches; a null name or description becomes an empty string.
 */
private suspend fun loadPlaylistDetail(
    holder: AppContainer,
    id: String,
    loading: MutableState<Boolean>,
    error: MutableState<String?>,
    detail: MutableState<PlaylistDetail?>,
    title: MutableState<String>,
    description: MutableState<String>
) {
    loading.value = true
    error.value = null
    // runCatching also catches CancellationException, so a cancelled scope ends in onFailure here,
    // as in every function in this file.
    val result = runCatching { holder.playlistRepository.api.getPlaylistByUid(id, "radio") }
    result.onSuccess {
        detail.value = it
        title.value = it.name.orEmpty()
        description.value = it.description ?: ""
        loading.value = false
    }.onFailure {
        error.value = it.message ?: "خطا در دریافت پلی‌لیست"
        loading.value = false
    }
}

/**
 * The name is trimmed and a blank description is sent as null. On success the dialog closes, both
 * fields are reset and counter is incremented; on failure the fields and dialog stay as they were.
 */
internal suspend fun createPlaylist(
    holder: AppContainer,
    errorMessage: MutableState<String?>,
    name: MutableState<String>,
    description: MutableState<String>,
    dialogVisible: MutableState<Boolean>,
    onCreated: (String) -> Unit,
    counter: MutableIntState
) {
    errorMessage.value = null
    runCatching {
        holder.playlistRepository.fetchPlaylist(
            name.value.trim(),
            description.value.trim().takeIf { !it.isBlank() }
        )
    }.onSuccess {
        dialogVisible.value = false
        name.value = ""
        description.value = ""
        counter.intValue += 1
        // onCreated gets the new playlist's uid, and runs only when the reply has one. The dialog is
        // closed and the counter bumped either way.
        it.uid?.let(onCreated)
    }.onFailure {
        errorMessage.value = it.message
    }
}

private suspend fun uploadProfileImage(
    viewModel: AccountSettingsViewModel,
    bytes: ByteArray,
    fileName: String,
    mimeType: String
) {
    val state = viewModel.uiState
    // Each change goes through update on the state flow, so fields changed concurrently elsewhere
    // in the state are not overwritten.
    state.update { it.copy(avatarBusy = true) }
    runCatching {
        viewModel.repository.uploadAvatar(bytes, fileName, mimeType, "radio")
    }.onSuccess { url ->
        var profile = state.value.user
        // A non-blank URL patches the cached user through AuthUser.copyWith; otherwise the profile
        // is refetched, and if that also fails the current user, possibly null, is kept while the
        // success toast still shows.
        if (profile != null && url != null && !url.isBlank()) {
            profile = AuthUser.copyWith(profile, url)
        } else {
            // Without a usable URL, reload the profile from the server
            runCatching { viewModel.repository.getProfile("radio") }.getOrNull()?.let { profile = it }
        }
        viewModel.uiState.update {
            it.copy(user = profile, toast = "تصویر پروفایل به‌روز شد", avatarBusy = false)
        }
    }.onFailure { e ->
        state.update {
            it.copy(toast = e.message ?: "آپلود تصویر ناموفق بود", avatarBusy = false)
        }
    }
}

private suspend fun playChannel(
    queue: List<Track>,
    channel: Track,
    viewModel: PlayerViewModel,
    onPlay: (Track) -> Unit
) {
    val id = channel.id
    runCatching {
        // Put the channel at the front unless the queue already contains it
        val items = if (queue.any { it.id == id }) {
            queue
        } else if (queue.isNotEmpty()) {
            listOf(channel) + queue.filter { it.id != id }
        } else {
            listOf(channel)
        }
        viewModel.playback.setQueue(id, items)
        val (streamUrl, resolved) = viewModel.source.fetchStreamInfo(id)
        // When the lookup returns no track, the passed channel is played and handed to onPlay.
        val current = resolved ?: channel
        viewModel.playback.playTrack(current, streamUrl)
        onPlay(current)
    }.onFailure {
        // A failure in setQueue, the stream lookup or playTrack lands here, and onPlay is not
        // called.
        val state = viewModel.uiState
        state.value = state.value.copy(error = it.message ?: "پخش ناموفق بود")
    }
}

private suspend fun postStationComment(
    station: PlayerViewModel,
    onLoginRequired: () -> Unit,
    text: String,
    rating: Int?,
    parentId: String?
) {
    // Without a stored token no request is made; the caller only gets onLoginRequired.
    if (!station.authClient.hasStoredToken()) {
        onLoginRequired()
        return
    }
    runCatching {
        station.source.postComment(station.activeQuery, text, rating, parentId)
    }.onSuccess {
        val state = station.uiState
        state.value = state.value.copy(
            message = if (rating != null) {
                "نظر در لحظه\u0654 پخش ثبت شد و پس از تأیید زیر نوار پخش نمایش داده می‌شود"
            } else {
                "نظر شما ثبت شد و پس از تأیید نمایش داده می‌شود"
            }
        )
        // If the refetch fails the current lyrics list is kept; either way entries whose category
        // is REELS in any letter case are dropped.
        val comments = runCatching {
            station.source.api.getMediaComments(station.activeQuery, "radio")
        }.getOrElse { station.uiState.value.lyrics }
        state.value = state.value.copy(
            lyrics = comments.filterNot { it.category.equals("REELS", ignoreCase = true) }
        )
    }.onFailure {
        val state = station.uiState
        state.value = state.value.copy(message = it.message ?: "ثبت نظر ناموفق بود")
    }
}

private suspend fun addPlaylistItem(
    context: Context,
    item: PlaylistSummary,
    holder: AppContainer,
    mediaItem: Track,
    onDone: () -> Unit,
    kind: String,
    busy: MutableState<String?>
) {
    // busy holds the id of the playlist being added to, and is reset to null after either outcome.
    busy.value = item.playlistId
    runCatching {
        // kind "series" selects the series endpoint; any other value, including null-free typos,
        // goes to the movie endpoint.
        if (kind == "series") {
            holder.playlistRepository.api.addTvSeriesToPlaylist(item.playlistId, PlaylistSeriesRequest(mediaItem.id), "radio")
        } else {
            holder.playlistRepository.api.addTvMovieToPlaylist(item.playlistId, PlaylistMovieRequest(mediaItem.id), "radio")
        }
    }.onSuccess {
        Toast.makeText(context, "به «${item.getDisplayName()}» اضافه شد", Toast.LENGTH_SHORT).show()
        onDone()
    }.onFailure {
        Toast.makeText(context, it.message ?: "افزودن ناموفق بود", Toast.LENGTH_SHORT).show()
    }
    busy.value = null
}

internal suspend fun postTvComment(
    layout: LayoutInfo,
    text: String,
    rating: Int?,
    parentId: String?,
    onUnauthorized: () -> Unit
) {
    // The content id, type and repository are all read from layout, so the comment goes to
    // whatever content layout currently describes.
    val state = layout.uiState
    val id = layout.contentId
    val kind = layout.contentType
    val repository = layout.tvRepository
    runCatching {
        if (kind == "series") {
            repository.api.postTvSeriesCommentImpl(id, TvCommentRequest(text, rating, parentId), "tv")
        } else {
            repository.api.postTvMovieCommentImpl(id, TvCommentRequest(text, rating, parentId), "tv")
        }
    }.onSuccess {
        state.value = state.value.copy(
            message = it.message ?: "نظر شما ثبت شد و پس از تأیید نمایش داده می‌شود."
        )
        // A failed comment reload keeps the comments already in state, after the confirmation
        // message has been set.
        val comments = runCatching { repository.getComments(kind, id) }
            .getOrElse { layout.uiState.value.comments }
        state.value = state.value.copy(comments = comments)
    }.onFailure {
        val message = it.message ?: ""
        // Authorization failures are handed to the caller instead of being shown
        if (!message.contains("401") && !message.contains("وارد")) {
            state.value = state.value.copy(
                message = if (message.isBlank()) "ثبت نظر ناموفق بود" else message
            )
        } else {
            onUnauthorized()
        }
    }
}

private suspend fun ensureAccessAndLoad(
    holder: AppContainer,
    onLoginRequired: () -> Unit,
    onAccessDenied: () -> Unit,
    busy: MutableState<Boolean>,
    error: MutableState<String?>,
    media: Track,
    onLoaded: (String, String) -> Unit
) {
    val account = holder.accountRepository
    // The token check comes before the session check, so a missing token gives onLoginRequired,
    // and a present but invalid session gives onAccessDenied; busy is not touched in either case.
    if (!account.hasStoredToken()) {
        onLoginRequired()
        return
    }
    if (!account.isSessionValid()) {
        onAccessDenied()
        return
    }
    busy.value = true
    error.value = null
    runCatching { holder.tvRepository.resolveStreamUrl(media) }
        .onSuccess {
            busy.value = false
            // onLoaded receives the resolved stream URL and the media title, or an empty string
            // when the title is null.
            onLoaded(it, media.title ?: "")
        }
        .onFailure {
            busy.value = false
            error.value = it.message
        }
}

/**
 * The launched body of a screen's request: the playlist edit screen's detail load (loadPlaylistDetail),
 * a comment on the playing station (postStationComment) or the profile's avatar upload (uploadProfileImage).
 * The completion the callers pass is null: the launcher gives its own.
 */
class RadioRequestCoroutine2 private constructor(private val request: suspend () -> Unit) : suspend (CoroutineScope) -> Unit {
    /**
     * Each constructor only captures its arguments in a lambda; nothing runs until invoke is
     * called.
     */
    constructor(
        loading: MutableState<Boolean>,
        error: MutableState<String?>,
        holder: AppContainer,
        id: String,
        detail: MutableState<PlaylistDetail?>,
        title: MutableState<String>,
        description: MutableState<String>,
        completion: Continuation<Any?>?
    ) : this({ loadPlaylistDetail(holder, id, loading, error, detail, title, description) })

    constructor(
        station: PlayerViewModel,
        onLoginRequired: () -> Unit,
        text: String,
        rating: Int?,
        parentId: String?,
        completion: Continuation<Any?>?
    ) : this({ postStationComment(station, onLoginRequired, text, rating, parentId) })

    /**
     * The parameters arrive as bytes, mimeType, fileName but are passed on as bytes, fileName,
     * mimeType, so positional callers must follow this constructor's order.
     */
    constructor(
        viewModel: AccountSettingsViewModel,
        bytes: ByteArray,
        mimeType: String,
        fileName: String,
        completion: Continuation<Any?>?
    ) : this({ uploadProfileImage(viewModel, bytes, fileName, mimeType) })

    /**
     * The scope argument is not used; the captured request runs in the invoking coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = request()
}

/** The picked image's bytes, file name and type for the avatar upload. */
fun prepareAvatarFile(context: Context, uri: Uri): PreparedAvatar {
    // The whole image is read into memory, and !! throws NullPointerException when the resolver
    // returns no stream; an unknown type falls back to image/jpeg and an unmapped type to jpg, so
    // image/png gives "avatar.png".
    val resolver = context.contentResolver
    val mimeType = resolver.getType(uri) ?: "image/jpeg"
    val bytes = resolver.openInputStream(uri)!!.use { it.readBytes() }
    val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) ?: "jpg"
    return PreparedAvatar(bytes, "avatar.$extension", mimeType)
}
