/*
 * Builds a PersonUiState for one entry by starting ten concurrent loads from the PersonViewModel
 * in the caller's scope, then awaiting them and trimming or sorting the results into the state's
 * lists. The typed getPeople and fetchCharacters calls differ only by the number passed last. A
 * failing load surfaces at its await and fails the scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.loadHomeContent(
    config: EntryInfo,
    source: PersonViewModel
): PersonUiState {
    val maddahId = config.id
    val sourceName = config.nature
    // Decides the mode flag for the two track fetches below, ignoring letter case.
    val isSokhanran = sourceName.equals("SOKHANRAN", ignoreCase = true)

    val pagesDeferredA = async { source.getPeople<HeaderData>(maddahId, 4) }
    val pagesDeferredB = async { source.getPeople<RatingStats>(maddahId, 3) }
    val pagesDeferredC = async { source.getPeople<List<Track>>(maddahId, 2) }
    val pagesDeferredD = async { source.getPeople<List<Album>>(maddahId, 0) }
    val pagesDeferredE = async { source.getPeople<List<Assembly>>(maddahId, 1) }

    val pendingDeferred = async { source.fetchCharacters<List<Track>>(maddahId, isSokhanran, 0) }
    val summaryDeferred = async { source.fetchCharacters<List<Track>>(maddahId, isSokhanran, 4) }

    val authClient = source.authClient
    // Read once so the three fetches below share the same token state.
    val isCached = authClient.hasStoredToken()

    val bannerDeferred = async { source.fetchCharacters<Boolean>(maddahId, isCached, 1) }
    val footerDeferred = async { source.fetchCharacters<Boolean>(maddahId, isCached, 3) }
    val statsDeferred = async { source.fetchCharacters<Int?>(maddahId, isCached, 2) }

    val pagesList = pendingDeferred.await()
    val draftsList = summaryDeferred.await()
    val collection = pagesDeferredC.await()

    // If the index-2 collection is empty, the five earliest-added pending tracks stand in for it.
    val fallbackCollection = collection.ifEmpty {
        pagesList.sortedBy { person -> person.dateAdded }.take(5)
    }

    // Keeps the five with the oldest dateUpdated; from eight items, three with the newest dates
    // drop.
    val archivedList = fallbackCollection
        .sortedBy { person -> person.dateUpdated }
        .take(5)

    val header = pagesDeferredA.await()
    val footer = pagesDeferredB.await()
    // Taking five again leaves archivedList unchanged, as it holds at most five.
    val badges = archivedList.take(5)
    val topItems = pagesList.take(7)
    val recentItems = pagesList.sortedBy { person -> person.stepCount }.take(9)
    val featuredItems = draftsList.take(12)
    val popularItems = draftsList.sortedBy { person -> person.triggerKey }.take(12)

    val searchItems = pagesDeferredD.await()
    val fallbackItems = pagesDeferredE.await()
    val isEnabled = bannerDeferred.await()
    val isVisible = footerDeferred.await()
    val count = statsDeferred.await()

    // The last argument is always passed as zero here.
    return PersonUiState(
        config,
        header,
        footer,
        count,
        isEnabled,
        isVisible,
        badges,
        topItems,
        recentItems,
        featuredItems,
        popularItems,
        searchItems,
        fallbackItems,
        0
    )
}
