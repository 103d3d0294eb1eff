/*
 * Page fetchers over two repositories: the movie and series fetchers pass blank text filters as
 * null and fix the first and last API arguments, while the track fetcher runs two media queries
 * that place kind in different argument slots and merges their results.
 */
package unnamed

suspend fun AnimeRepository.fetchMoviesPage(
    page: Int,
    title: String?,
    genre: String?,
    year: String?,
    score: Int?,
    limit: Int?
): Any? {
    return api.getTvMovies(
        1,
        page,
        title?.takeUnless { it.isBlank() },
        genre?.takeUnless { it.isBlank() },
        year?.takeUnless { it.isBlank() },
        score,
        limit,
        "tv"
    )
}

suspend fun AnimeRepository.fetchSeriesPage(
    page: Int,
    title: String?,
    genre: String?,
    year: String?,
    score: Int?,
    limit: Int?
): Any? {
    return api.getTvSeries(
        1,
        page,
        title?.takeUnless { it.isBlank() },
        genre?.takeUnless { it.isBlank() },
        year?.takeUnless { it.isBlank() },
        score,
        limit,
        "tv"
    )
}

suspend fun RadioRepository.fetchDedupedTracks(
    page: Int,
    query: String,
    kind: String,
    sortBy: String?,
    language: String?
): List<Track> {
    // A failed request counts as an empty result.
    val withoutExt = runCatching {
        api.getMedia(0, page, query, null, null, null, kind, sortBy, language, "radio").items
    }.getOrDefault(emptyList())

    val withExt = runCatching {
        api.getMedia(0, page, query, null, null, kind, null, sortBy, language, "radio").items
    }.getOrDefault(emptyList())

    // distinctBy keeps the first occurrence, so withoutExt items win on repeated ids; for example,
    // id 5 in both lists keeps the first request's copy.
    return (withoutExt + withExt)
        .distinctBy(Track::id)
}
