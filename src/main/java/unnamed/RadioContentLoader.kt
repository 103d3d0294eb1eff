/*
 * Loads one page or one full list of radio content for the selected media type and writes it into
 * Compose state holders shared with the caller. load raises the loading flag and clears the error,
 * may report a view, then branches on mediaType to a repository fetch. Paged types replace their
 * list on page 1 and append on later pages. Assemblies, albums and audiobooks are fetched whole,
 * filtered locally by the search text, and set hasMore to false. Any throwable becomes the error
 * message.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class RadioContentLoader(
    private val mediaType: String,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val pageCount: MutableIntState,
    private val pageNumber: MutableIntState,
    private val statusReporter: AppContainer,
    private val radioApi: RadioRepository,
    private val peopleFilter: MutableState<String?>,
    private val searchQuery: MutableState<String?>,
    private val peopleList: MutableState<List<Any>>,
    private val hasMore: MutableState<Boolean>,
    private val categoryFilter: MutableState<String?>,
    private val mediaItems: MutableState<List<Any>>,
    private val assemblyItems: MutableState<List<Assembly>>,
    private val albumItems: MutableState<List<Album>>,
    private val wallpaperItems: MutableState<List<Any>>
) {
    suspend fun load() {
        isLoading.value = true
        errorMessage.value = null
        try {
            val currentPage = pageNumber.intValue
            // Tracking runs only on page 1 of videos or audios while pageCount is positive.
            // runCatching keeps a tracking failure from aborting the load.
            if (pageCount.intValue > 0 && currentPage == 1 && mediaType in listOf("videos", "audios")) {
                val type = if (mediaType == "videos") "VIDEO" else "AUDIO"
                runCatching { statusReporter.mediaTracker.track(type) }
            }

            // A blank query becomes null, and the category "all" becomes null, so neither is sent
            // as a filter. Only the audios branch passes the category.
            val query = searchQuery.value?.takeIf { it.isNotBlank() }
            val category = categoryFilter.value?.takeIf { it != "all" }
            when (mediaType) {
                "assemblies" -> {
                    val fetched = radioApi.fetchAssemblies(80)
                    // The search text is read again once the data has arrived
                    val currentQuery = searchQuery.value?.takeIf { it.isNotBlank() }
                    // An item is kept when there is no query or when its title, locationName or
                    // address contains the query, ignoring case. Null fields count as empty
                    // strings.
                    val list = fetched.filter {
                        currentQuery == null || (it.title ?: "").contains(currentQuery, ignoreCase = true) || (it.locationName ?: "").contains(currentQuery, ignoreCase = true) || (it.address ?: "").contains(currentQuery, ignoreCase = true)
                    }
                    assemblyItems.value = list
                    updateBooleanState(hasMore, false)
                }
                "audios" -> {
                    val response = radioApi.fetchMedia("AUDIO", currentPage, 20, query, category)
                    // Page 1 replaces the list and later pages append to it. For example, 20 items
                    // already shown plus 20 fetched on page 2 gives 40.
                    mediaItems.value = if (pageNumber.intValue == 1) response.items else mediaItems.value + response.items
                    // A full page of 20 means more may follow. A short page, such as 13 items,
                    // ends paging.
                    updateBooleanState(hasMore, response.items.size >= 20)
                }
                "videos" -> {
                    val response = radioApi.fetchMedia("VIDEO", currentPage, 20, query)
                    mediaItems.value = if (pageNumber.intValue == 1) response.items else mediaItems.value + response.items
                    updateBooleanState(hasMore, response.items.size >= 20)
                }
                "wallpapers" -> {
                    // The cache key includes the page number, so each page is cached separately
                    // for five minutes (300000 ms).
                    val response = radioApi.cache.getOrLoad("radio:wallpapers:${currentPage}:20", 5 * 60 * 1000L, false) { radioApi.fetchWallpapers(currentPage).items }
                    wallpaperItems.value = if (pageNumber.intValue == 1) response else wallpaperItems.value + response
                    updateBooleanState(hasMore, response.size >= 20)
                }
                "albums" -> {
                    val albums = radioApi.fetchAlbums(60)
                    // Only the first 40 cached occasion albums are appended after the regular
                    // albums.
                    val other = radioApi.cache.getOrLoad("radio:albums:occasion", 5 * 60 * 1000L, false) { radioApi.fetchOccasionAlbums() }.take(40)
                    val combined = albums + other
                    val currentQuery = searchQuery.value?.takeIf { it.isNotBlank() }
                    albumItems.value = combined.filter {
                        currentQuery == null || (it.name ?: "").contains(currentQuery, ignoreCase = true)
                    }
                    updateBooleanState(hasMore, false)
                }
                "audiobooks" -> {
                    val response = radioApi.cache.getOrLoad("radio:albums:audiobooks", 5 * 60 * 1000L, false) { radioApi.api.getPublicAudiobooks("radio") }
                    val currentQuery = searchQuery.value?.takeIf { it.isNotBlank() }
                    albumItems.value = response.filter {
                        currentQuery == null || (it.name ?: "").contains(currentQuery, ignoreCase = true)
                    }
                    updateBooleanState(hasMore, false)
                }
                "people" -> {
                    // The filter is passed through only when it is one of these three values; any
                    // other value is sent as null.
                    val type = peopleFilter.value?.takeIf { it == "HEYAT" || it == "SOKHANRAN" || it == "MADDASH" }
                    val response = radioApi.fetchPeople(query, type, currentPage, 12, forceRefresh = false).items
                    peopleList.value = if (pageNumber.intValue == 1) response else peopleList.value + response
                    // People pages hold 12 items, so hasMore stays true only after a full page.
                    updateBooleanState(hasMore, response.size >= 12)
                }
            }
        } catch (throwable: Throwable) {
            errorMessage.value = throwable.message ?: "خطا در دریافت داده"
        }
        // This runs after both success and a caught failure, so the loading flag is always
        // cleared.
        isLoading.value = false
    }
}
