package unnamed

import android.content.Context
import android.content.Intent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * The radio players' download, by kind: 14 the audio player's (PlayerViewModel), 16 the video player's
 * (RadioRefreshTarget), both for the track shown. The server prepares the file in a download job (plan feature
 * DOWNLOAD_AUDIO or DOWNLOAD_VIDEO); once its status is ready the file's address goes to the app's Downloader.
 * A 401 asks for sign-in, a 402 for the plan; every outcome is told through the view model's message.
 * Kind 4 is a reel's share button (AppContainer): the chooser with its link, and the share event. The account screen's section loaders (AccountSettingsViewModel): 12 its playlists, 13 its sessions.
 * Kind 15 opens an audio result of the radio search (ContentViewModel) with its full media, or the result itself when that fails.
 */
class RadioTask(
    val owner: Any,
    val onLoginRequired: Function0<*>,
    val onSubscriptionRequired: Function0<*>,
    val target: Any?,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(owner: Any, completion: Continuation<*>?, kind: Int) : this(owner, {}, {}, null, completion, kind)

    /** The reel's share (kind 4). */
    constructor(container: AppContainer, track: Track, context: Context, completion: Continuation<*>?, kind: Int) :
        this(container, {}, {}, Pair(track, context), completion, kind)

    /** The radio search's audio result (kind 15) and the callback that opens it. */
    constructor(viewModel: ContentViewModel, track: Track, onOpen: Function1<Any?, *>, completion: Continuation<*>?, kind: Int) :
        this(viewModel, {}, {}, Pair(track, onOpen), completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            4 -> {
                val container = owner as AppContainer
                val (track, context) = target as Pair<*, *>
                track as Track
                val send = Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, (track.title ?: "") + "\n" + MediaKeys.shareUrl(track))
                (context as Context).startActivity(Intent.createChooser(send, "اشتراک‌گذاری").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                runCatching { container.radioRepository.reportShare(track) }
            }
            12 -> (owner as AccountSettingsViewModel).loadPlaylists()
            13 -> (owner as AccountSettingsViewModel).loadSessions()
            14 -> {
                val viewModel = owner as PlayerViewModel
                download(viewModel.source, viewModel.authClient, target as Track) {
                    viewModel.uiState.value = viewModel.uiState.value.copy(message = it)
                }
            }
            15 -> {
                val (track, onOpen) = target as Pair<*, *>
                track as Track
                val media = runCatching { (owner as ContentViewModel).repository.fetchMediaById(track.id, track.type) }.getOrDefault(track)
                (onOpen as (Any?) -> Any?)(media)
            }
            16 -> {
                val viewModel = owner as RadioRefreshTarget
                download(viewModel.repository, viewModel.authManager, target as Track) { viewModel.errorMessage.value = it }
            }
        }
    }

    private suspend fun download(repository: RadioRepository, auth: AuthClient, track: Track, onMessage: (String) -> Unit) {
        runCatching {
            var job = repository.api.createDownloadJob(track.id, DownloadJobRequest(), "radio")
            while (job.status != "ready") {
                if (job.status == "failed") throw IllegalStateException("آماده‌سازی فایل ناموفق بود")
                delay(1500L)
                job = repository.api.getDownloadJobStatus(job.jobId, "radio")
            }
            val file = repository.api.getDownloadFile(job.jobId, "radio")
            val url = apiAddress(file.url ?: throw IllegalStateException("فایل دانلود پیدا نشد"))
            auth.repository.app.container.downloader.enqueue(url, file.fileName ?: track.id, track.title ?: "", auth.repository.getSessionName())
        }.onSuccess {
            onMessage("دانلود آغاز شد")
        }.onFailure {
            when {
                it is HttpStatusException && it.code == 401 -> onLoginRequired()
                it is HttpStatusException && it.code == 402 -> {
                    onMessage("برای دانلود به اشتراک نیاز دارید")
                    onSubscriptionRequired()
                }
                else -> onMessage(it.message ?: "دانلود ناموفق بود")
            }
        }
    }
}

/** The playlists section's loader: the user's playlists; a failure shows its message. */
suspend fun AccountSettingsViewModel.loadPlaylists() {
    runCatching { repository.api.getMyPlaylists("radio") }
        .onSuccess { playlists -> uiState.update { it.copy(playlists = playlists) } }
        .onFailure { error -> uiState.update { it.copy(toast = error.message ?: "خطا در لیست‌های پخش") } }
}

/** A full URL stays; a path under the API host gets the same base address the API calls use. */
fun apiAddress(path: String): String =
    if (path.startsWith("http")) path
    else System.getProperty("elbevex.api.url", "https://api.appservice.example/").trimEnd('/') + "/" + path.trimStart('/')
