package unnamed

suspend fun AnimeRepository.fetchMoviesPage(
    page: Int,
    title: String?,
    genre: String?,
    year: String?,
    score: Int?,
    limit: Int?
): Any? {
    // Blank filters are passed as null, like omitted ones.
    return api.fetchMovies(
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
    return api.fetchSeries(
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
        api.search(0, page, query, null, null, null, kind, sortBy, language).results
    }.getOrDefault(emptyList())

    // Same query with kind in the sixth argument instead of the seventh.
    val withExt = runCatching {
        api.search(0, page, query, null, null, kind, null, sortBy, language).results
    }.getOrDefault(emptyList())

    // distinctBy keeps the first track per id, so on duplicates the entry from the first search
    // wins.
    return (withoutExt + withExt)
        .distinctBy(Track::id)
}
