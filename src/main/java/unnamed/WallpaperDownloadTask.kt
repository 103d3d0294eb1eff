/*
 * Starts a wallpaper download once auth checks pass, deriving a file name and extension from the
 * title and URL. run() calls onDenied or onFailed and stops early, otherwise raises the shared
 * downloading flag, enqueues the download, shows a toast and clears the flag.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import java.util.regex.Pattern

class WallpaperDownloadTask(
    private val repository: AppContainer,
    private val onDenied: () -> Unit,
    private val onFailed: () -> Unit,
    private val wallpaper: WallpaperDetail,
    private val index: Int,
    private val url: String,
    private val downloading: MutableState<Boolean>,
    private val contextOrOwner: Context,
) {
    suspend fun run() {
        // The token's presence is checked before its validity, so a missing token calls onDenied,
        // not onFailed.
        if (!repository.auth.hasStoredToken()) {
            onDenied()
            return
        }
        if (!repository.auth.isAccessValid()) {
            onFailed()
            return
        }
        val rawName = wallpaper.title ?: StringHelpers.withNumber(index, "wallpaper-")
        // Strip characters that are not allowed in file names
        val clean = Pattern.compile("[\\\\/:*?\"<>|]").matcher(rawName).replaceAll("")
        // Trimming happens before the 50-character cut, and a title left blank, such as "  ",
        // falls back to the numbered name.
        val baseName = clean.trim().toString().take(50)
            .let { if (it.isBlank()) StringHelpers.withNumber(index, "wallpaper-") else it }
        val ext = when {
            // Matching ignores case, so "A.PNG" gives "png".
            url.endsWith(".png", true) -> "png"
            url.endsWith(".webp", true) -> "webp"
            else -> "jpg"
        }
        downloading.value = true
        // runCatching holds any enqueue exception, so downloading is still cleared afterwards.
        val result = runCatching {
            repository.downloader.enqueue(
                url,
                "$baseName.$ext",
                wallpaper.title.orEmpty(),
                null,
            )
            Toast.makeText(contextOrOwner, "دانلود آغاز شد", Toast.LENGTH_SHORT).show()
        }
        result.exceptionOrNull()?.let { error ->
            Toast.makeText(contextOrOwner, error.message ?: "دانلود ناموفق بود", Toast.LENGTH_SHORT).show()
        }
        downloading.value = false
    }
}

// loadMixedListing (private, called by nothing) is left out verbatim in WallpaperDownloadTask.left.txt.
