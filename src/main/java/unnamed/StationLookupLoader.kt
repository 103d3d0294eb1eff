/*
 * Resolves track results for stationName: a local parse of the name is used when it is non-empty,
 * otherwise a repository fetch when stations is true, otherwise an empty list.
 */
package unnamed

import androidx.compose.runtime.MutableState

suspend fun loadStationLookup(
    stationName: String,
    stations: Boolean,
    publicVideoSource: RadioRepository,
    favoritesData: String,
    lastKeywordGreetAt: MutableState<Boolean?>,
    googleURL: MutableState<Boolean>,
    trackResults: MutableState<Collection<Any?>>
) {


    val trackList = LyricUtils.parseLyrics(
        stationName,
        true
    )

    lastKeywordGreetAt.value = LyricUtils.isComplete(stationName)

    // Reset on every call, before any of the early returns.
    googleURL.value = false

    if (trackList.isNotEmpty()) {
        trackResults.value = trackList
        return
    }

    // Only fetch when the caller allows it.
    if (!stations) {
        trackResults.value = emptyList()
        return
    }

    val fetched = publicVideoSource.getMyLyrics(favoritesData)
    // A null or blank response yields an empty list instead of a parse.
    if (!fetched.isNullOrBlank()) {
        trackResults.value = LyricUtils.parseLyrics(
            fetched,
            false
        )
    } else {
        trackResults.value = emptyList()
    }
}
