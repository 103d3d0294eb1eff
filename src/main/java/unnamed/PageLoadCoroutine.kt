/*
 * Suspending PageLoader helpers: fetch a track's stream value, and get radio-date days or null on
 * failure.
 */
package unnamed

suspend fun PageLoader.loadStreamValue(track: Track): Any? {
    return api.fetchStreamInfo(track.id).first
}

suspend fun PageLoader.daysUntilRadioDateOrNull(): Int? {
    return runCatching { daysUntilRadioDate() }.getOrNull()
}
