package unnamed

// The category listing of TvCategoryLoader: one page of up to limit titles of a genre (category display id).
// ApiService has no dubbed/subbed/censored query, so those filters are not sent.

suspend fun AnimeRepository.fetchSeries(limit: Int, year: Int?, hasDubbed: Boolean?, hasSubbed: Boolean?, hasCensored: Boolean?, genreId: Int, forceFresh: Boolean): ItemsResponse =
    cache.getOrFetch("tv:series:genre:$genreId:$limit:${year ?: 0}", 180_000L, forceFresh) {
        api.getTvSeries(1, limit, null, null, null, year, genreId, "tv")
    }

suspend fun AnimeRepository.fetchMovies(limit: Int, year: Int?, hasDubbed: Boolean?, hasSubbed: Boolean?, hasCensored: Boolean?, genreId: Int, forceFresh: Boolean): ItemsResponse =
    cache.getOrFetch("tv:movies:genre:$genreId:$limit:${year ?: 0}", 180_000L, forceFresh) {
        api.getTvMovies(1, limit, null, null, null, year, genreId, "tv")
    }
