package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The wallpaper screen's download button: downloads the selected image (a relative path resolved against the API
 * address setting, as the large image shows it) through WallpaperDownloadTask in the screen's scope; no selection, no download.
 */
class SubmitLambda(
    private val context: Context,
    private val scope: CoroutineScope,
    private val urlInput: MutableState<String?>,
    private val container: AppContainer,
    private val onDenied: () -> Unit,
    private val onFailed: () -> Unit,
    private val wallpaper: WallpaperDetail,
    private val index: Int,
    private val downloading: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        val raw = urlInput.value?.trim()
        if (raw.isNullOrEmpty()) return
        val url = if (raw.startsWith("http://") || raw.startsWith("https://")) raw
        else apiAddress(raw)
        scope.launch { WallpaperDownloadTask(container, onDenied, onFailed, wallpaper, index, url, downloading, context).run() }
    }
}
