/*
 * Builds search results, starts story downloads and loads membership plans. loadStories runs five
 * loads at once, filters albums and catalog entries by the query and packs everything into a
 * SearchState. downloadStory turns a clip into a download request and reports the outcome through
 * the given state and callbacks. loadPlans fills the plan lists and active memberships while
 * toggling loading and error.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Albums and catalog entries match when their name or title contains the query, ignoring case. A
 * null name counts as empty, so an empty query keeps every item, null-named ones included.
 */
suspend fun loadStories(viewModel: ContentViewModel, query: String, scope: CoroutineScope): SearchState {
    // All five loads start before any await, so they run concurrently. A failure surfaces at its
    // await and aborts the whole search.
    // The people whose name matches (a failure gives none, as the other loads).
    val peopleAsync = scope.async { runCatching { viewModel.repository.fetchPeople(query, null).items }.getOrDefault(emptyList()) }
    val secondListAsync = scope.async { FilterLoadTask(2, viewModel, query).run(this) as List<Track> }
    val thirdListAsync = scope.async { FilterLoadTask(1, viewModel, query).run(this) as List<Track> }
    val albumsAsync = scope.async { ListLoader(0, viewModel).load() as List<Album> }
    val catalogAsync = scope.async { ListLoader(1, viewModel).load() as List<Assembly> }

    val people = peopleAsync.await()
    // This is read after the people load finishes, so it holds the filter selected at that moment,
    // not when the search started.
    val header = viewModel.uiState.value.selectedFilter
    val secondList = secondListAsync.await()
    val thirdList = thirdListAsync.await()
    val matchedAlbums = java.util.ArrayList<Album>()
    val albums: Iterable<Album> = albumsAsync.await()
    for (album in albums) {
        val title = album.name ?: ""
        if (title.contains(query, true)) {
            matchedAlbums.add(album)
        }
    }
    val matchedItems = java.util.ArrayList<Assembly>()
    val catalogItems: Iterable<Assembly> = catalogAsync.await()
    for (catalogItem in catalogItems) {
        val title = catalogItem.title ?: ""
        if (title.contains(query, true)) {
            matchedItems.add(catalogItem)
        }
    }
    // Entries of the "SOKHANRANI" category are kept in their own list
    val regularAssemblies = matchedItems.filter { assembly: Assembly -> !assembly.ceremonyType.equals("SOKHANRANI") }
    val specialAssemblies = matchedItems.filter { assembly -> assembly.ceremonyType.equals("SOKHANRANI") }
    // SearchState takes positional arguments, so the lists must stay in this order. The leading
    // false is passed as a fixed value.
    return SearchState(false, header, regularAssemblies, secondList, specialAssemblies, matchedAlbums, thirdList, people)
}

/**
 * runCatching catches any exception from building or enqueueing the request, so loading is cleared
 * after success and after every failure.
 */
suspend fun downloadStory(
    container: AppContainer,
    settings: StoryClip,
    name: String,
    caseIndex: MutableIntState,
    status: MutableState<String?>,
    onSubscriptionRequired: () -> Unit,
    onUnauthorized: () -> Unit,
    loading: MutableState<Boolean>
) {
    val result = runCatching {
        val sessionName = container.sessionStore.getSessionName()
        val storyId = settings.id
        // The API address setting (elbevex.api.url) serves here too, so the download reaches the same backend.
        val url = System.getProperty("elbevex.api.url", "https://api.radio-app.example/") + "api/public/radio-stories/" + storyId + "/download"
        val baseName = if (name.isBlank()) "story" else name
        // Remove characters that are not allowed in file names
        val sanitized = java.util.regex.Pattern.compile("[\\\\/:*?\"<>|]").matcher(baseName).replaceAll("")
        // Truncation runs after cleaning, so the 40-character limit applies to the cleaned name.
        // For example, name "a/b" with caseIndex 0 gives "ab-1.mp4", and a blank name gives
        // "story-1.mp4".
        val shortName = sanitized.take(40)
        val downloader = container.downloader
        // caseIndex is zero-based, hence the plus one.
        val fileName = shortName + "-" + (caseIndex.intValue + 1) + ".mp4"
        val title = settings.title ?: name
        downloader.enqueue(url, fileName, title, sessionName)
    }
    if (result.isSuccess) {
        status.value = "دانلود آغاز شد"
    }
    val e = result.exceptionOrNull()
    if (e != null) {
        // A 402 shows a message and calls onSubscriptionRequired. A 401 calls onUnauthorized and
        // leaves status unchanged. Any other failure shows its message or a fixed fallback.
        if (e is HttpStatusException && e.statusCode == 402) {
            status.value = "برای دانلود استوری به اشتراک نیاز دارید"
            onSubscriptionRequired()
        } else {
            if (e is HttpStatusException && e.statusCode == 401) {
                onUnauthorized()
            } else {
                status.value = e.message ?: "دانلود ناموفق بود"
            }
        }
    }
    loading.value = false
}

suspend fun loadPlans(
    container: AppContainer,
    loading: MutableState<Boolean>,
    error: MutableState<String?>,
    radioPlans: MutableState<List<Any?>>,
    tvPlans: MutableState<List<Any?>>,
    radioPlan: MutableState<MembershipStatus?>,
    tvPlan: MutableState<MembershipStatus?>
) {
    loading.value = true
    error.value = null
    try {
        // Each list is cached under its own key, so one can be served from the cache while the
        // other is fetched.
        val radioPlanList = container.membership.cache.getOrFetch(
            "membership:radioPlans",
            300000L,
            false,
        ) { fetchFeedSuspend(container.membership) }
        val tvPlanList = container.membership.cache.getOrFetch(
            "membership:tvPlans",
            300000L,
            false,
        ) { fetchTvFeedSuspend(container.membership) }
        // Active plans are only looked up for a signed-in user; a failed lookup counts as none
        val activeRadioPlan = if (container.auth.hasStoredToken()) {
            runCatching { container.membership.api.getRadioMembership("radio").data }.getOrNull()
        } else {
            null
        }
        val activeTvPlan = if (container.auth.hasStoredToken()) {
            runCatching { container.membership.api.getTvMembership("tv").data }.getOrNull()
        } else {
            null
        }
        // State is written only after all four loads finish. A throw from either list fetch skips
        // these writes, so the previous values stay while error is set. The membership lookups
        // cannot reach the catch, since their failures become null.
        radioPlans.value = radioPlanList
        tvPlans.value = tvPlanList
        radioPlan.value = activeRadioPlan
        tvPlan.value = activeTvPlan
        loading.value = false
    } catch (e: Throwable) {
        error.value = e.message
        loading.value = false
    }
}
