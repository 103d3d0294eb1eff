package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.elbevex.app.ElbevexApp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** The player dock's actions on its view model (RadioPlayerControls): step, rate, share and download the station. */

fun SearchViewModel2.playNext() = playback.skip(1)

fun SearchViewModel2.playPrevious() = playback.skip(-1)

/** A 401 asks for sign-in; otherwise the score the server kept becomes the shown rating. */
fun SearchViewModel2.rateStation(state: PlayerUiState, stars: Int, onLoginRequired: () -> Unit) {
    val id = state.track?.id ?: return
    viewModelScope.launch {
        runCatching { source.fetchRating(id, stars) }
            .onSuccess { uiState.value = uiState.value.copy(rating = (it.score ?: stars).toDouble()) }
            .onFailure {
                if (it is HttpStatusException && it.code == 401) onLoginRequired()
                else uiState.value = uiState.value.copy(message = it.message ?: "ثبت امتیاز ناموفق بود")
            }
    }
}

/** The share chooser with the station's title and link (ActionDispatcher kind 16). */
fun SearchViewModel2.shareStation(context: Context) {
    ActionDispatcher(context, this, 16).invoke()
}

/**
 * The server prepares the file in a download job (plan feature DOWNLOAD_AUDIO); once its status is ready the file's
 * address goes to the app's Downloader. A 401 asks for sign-in, a 402 for the subscription.
 */
fun SearchViewModel2.downloadStation(context: Context, onLoginRequired: () -> Unit, onSubscriptionRequired: () -> Unit) {
    val track = uiState.value.track ?: return
    val container = (context.applicationContext as ElbevexApp).container
    viewModelScope.launch {
        runCatching {
            var job = source.api.createDownloadJob(track.id, DownloadJobRequest(), "radio")
            while (job.status != "ready") {
                if (job.status == "failed") throw IllegalStateException("آماده‌سازی فایل ناموفق بود")
                delay(1500L)
                job = source.api.getDownloadJobStatus(job.jobId, "radio")
            }
            val file = source.api.getDownloadFile(job.jobId, "radio")
            val path = file.url ?: throw IllegalStateException("فایل دانلود پیدا نشد")
            // A path under the API host gets the same base address the API calls use.
            val url = if (path.startsWith("http")) path
            else System.getProperty("elbevex.api.url", "https://api.appservice.example/").trimEnd('/') + "/" + path.trimStart('/')
            container.downloader.enqueue(url, file.fileName ?: (track.id + ".mp3"), track.title ?: "", analytics.repository.getSessionName())
        }.onSuccess {
            uiState.value = uiState.value.copy(message = "دانلود آغاز شد")
        }.onFailure {
            when {
                it is HttpStatusException && it.code == 401 -> onLoginRequired()
                it is HttpStatusException && it.code == 402 -> {
                    uiState.value = uiState.value.copy(message = "برای دانلود به اشتراک نیاز دارید")
                    onSubscriptionRequired()
                }
                else -> uiState.value = uiState.value.copy(message = it.message ?: "دانلود ناموفق بود")
            }
        }
    }
}
