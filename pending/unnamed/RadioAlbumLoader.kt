/*
 * Loads an album or audiobook detail through a cached repository fetch, then its stats, writing
 * each result into Compose state holders supplied by the caller. The detail step clears the error,
 * stores the bundle or a message, and ends loading before stats are requested. A stats failure
 * resets count, title and cover states instead of setting an error.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class RadioAlbumLoader(
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val viewModel: ContentViewModel,
    private val itemId: Int,
    private val type: String,
    private val albumResult: MutableState<AlbumPublicBundle?>,
    private val pageCount: MutableIntState,
    private val title: MutableState<String?>,
    private val itemCount: MutableIntState,
    private val coverUrl: MutableState<Any?>,
) {
    suspend fun load() {
        val repository = viewModel.repository
        isLoading.value = true
        errorMessage.value = null

        // Any casing of "audiobooks" selects the audiobook fetch and cache key; every other type
        // is treated as a radio playlist.
        val isAudiobook = type.equals("audiobooks", ignoreCase = true)
        val albumType = if (isAudiobook) "audiobooks" else "rplaylist"
        val cacheKeyPrefix = if (isAudiobook) "radio:album:audiobooks:" else "radio:album:rplaylist:"

        runCatching {
            // Cached for 240,000 ms (four minutes) per type and id, e.g. audiobook 7 uses
            // "radio:album:audiobooks:7".
            repository.cache.getOrFetch(
                key = "$cacheKeyPrefix$itemId",
                ttlMs = 240_000L,
                explicitRefresh = false
            ) { repository.fetchAlbumDetail(itemId, albumType) }
        }.onSuccess {
            albumResult.value = it
            isLoading.value = false
            // A successful fetch without an album still shows a not-found message.
            if (it?.album == null) {
                errorMessage.value = if (type == "audiobooks") "کتاب صوتی یافت نشد" else "آلبوم یافت نشد"
            }
        }.onFailure {
            errorMessage.value = it.message ?: "خطا در دریافت آلبوم"
            isLoading.value = false
        }

        // Runs even when the detail fetch failed.
        runCatching {
            if (isAudiobook) repository.api.fetchAudiobookStats(itemId, source = "radio")
            else repository.api.fetchRadioStats(itemId, source = "radio")
        }.onSuccess { stats ->
            pageCount.intValue = stats.pageCount ?: 0
            title.value = stats.title
            itemCount.intValue = stats.itemCount ?: 0
            coverUrl.value = stats.coverUrl
        }.onFailure {
            pageCount.intValue = 0
            title.value = null
            itemCount.intValue = 0
            coverUrl.value = emptyList<Any?>()
        }
    }
}
