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
        // A missing token reports denial, and a stored but invalid one reports failure; neither
        // case starts a download.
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
        // Caps the name at 50 characters; a name that cleaning left blank, such as "???", falls
        // back to the numbered default.
        val baseName = clean.trim().toString().take(50)
            .let { if (it.isBlank()) StringHelpers.withNumber(index, "wallpaper-") else it }
        // Matches only the end of the URL, ignoring case, so "a.PNG" gives png but "a.png?s=1"
        // gives jpg.
        val ext = when {
            url.endsWith(".png", true) -> "png"
            url.endsWith(".webp", true) -> "webp"
            else -> "jpg"
        }
        downloading.value = true
        // Errors are caught here so the flag set above is cleared even when the download throws.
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

/**
 * All five loads start before any is awaited, so they run concurrently. Results are sorted by
 * comparing createdIso as strings, largest first.
 */
private suspend fun AnimeRepository.loadMixedListing(page: Int, scope: CoroutineScope): List<TaggedItem> {
    val d2 = CoroutineLauncher.launch(scope, null, CategoryListLoader(this, page, null, 2), 3)
    val d3 = CoroutineLauncher.launch(scope, null, CategoryListLoader(this, page, null, 3), 3)
    val d0 = CoroutineLauncher.launch(scope, null, CategoryListLoader(this, page, null, 0), 3)
    val d1 = CoroutineLauncher.launch(scope, null, CategoryListLoader(this, page, null, 1), 3)
    val dLive = CoroutineLauncher.launch(scope, null, MultiCaseSuspendLambda(this, null, 20), 3)

    // A null result leaves the live list empty.
    val featured = dLive.awaitResult() as SearchResult2?
    val live = buildList {
        featured?.movies?.filter { ItemFilters.isLive(it) }?.forEach { add(TaggedItem("movie", it)) }
        featured?.series?.filter { ItemFilters.isLive(it) }?.forEach { add(TaggedItem("series", it)) }
    }

    // The join order decides which duplicate survives the kind-and-id filter: category results win
    // over live entries, and lists 2 and 0 win over 3 and 1.
    return (
        d2.await().map { TaggedItem("movie", it) } +
            d3.await().map { TaggedItem("series", it) } +
            d0.await().map { TaggedItem("movie", it) } +
            d1.await().map { TaggedItem("series", it) } +
            live
        )
        // Keep the first entry for each kind and id
        .distinctBy { "${it.kind}${it.item.id}" }
        .sortedWith(
            Comparator { a, b ->
                b.item.createdIso.compareTo(a.item.createdIso)
            },
        )
}
