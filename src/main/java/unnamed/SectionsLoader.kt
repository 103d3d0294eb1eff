package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// Loads all home rows in parallel and builds the next, non-loading state.
internal suspend fun CoroutineScope.loadSections(
    current: TvHomeUiState,
    expiry: TvExpiryViewModel,
    canScheduleExactAlarm: Boolean
): TvHomeUiState {
    // All four requests start before the first await, so they run concurrently instead of one
    // after another.
    val moviesDeferred = async { expiry.items(list = "movies", forceRefresh = canScheduleExactAlarm) }
    val seriesDeferred = async { expiry.items(list = "series", forceRefresh = canScheduleExactAlarm) }
    val homeDeferred = async { expiry.homePreviewSections(forceRefresh = canScheduleExactAlarm) }
    // Null when there is no TV plan, less than a day of it is left, or no one is logged in (the plan lookup fails).
    val subscriptionDeferred = async { runCatching { expiry.getRemainingDays() }.getOrNull() }
    val movies = moviesDeferred.await()
    val series = seriesDeferred.await()
    val rows = movies.map { TvRowItem(item = it, type = "movie") } +
        series.map { TvRowItem(item = it, type = "series") }

    // Each genre row keeps at most 12 items, unique by id; a genre with no matches is dropped
    // rather than shown empty.
    val genreRows = MediaTextFormatter.genreOptions.mapNotNull { genre ->
        val genreItems = rows.filter { row -> row.item.matches(filter = genre.second) }
            .distinctBy { it.item.id }
            .take(n = 12)
        genreItems.takeIf { it.isNotEmpty() }?.let {
            TvSection(title = genre.first, items = it)
        }
    }

    val collections = homeDeferred.await()
    val subscriptionDays = subscriptionDeferred.await()
    val loggedIn = !expiry.settingsStore.getSessionName().isNullOrBlank()
    // Loading is always cleared, and continueWatching is carried over from the state as it is once
    // every request has answered (the watch store's collector may have filled it meanwhile) rather
    // than reloaded.
    return TvHomeUiState(
        false,
        null,
        rows.sortedWith(comparator = hero).take(n = 5),
        rows.sortedWith(comparator = popular).take(n = 12),
        movies.sortedWith(comparator = movieOrder),
        series.sortedWith(comparator = seriesOrder),
        collections,
        genreRows,
        expiry.stateFlow.value.continueWatching,
        subscriptionDays,
        loggedIn
    )
}
