/*
 * Fetches TV catalog data from ApiService and wraps most list and detail calls in RequestCache
 * under string keys that start with "tv:". Most ApiService calls take "tv" as their last argument.
 * Movie and series lists are filtered on the server by search, genre, country and year. Anime and
 * animation pages are fetched whole, cached, and narrowed locally by filterItems and
 * matchesPerson. filterListing sends a filter string down one of these paths and tags each title
 * with its kind, while findWatchUrl picks and normalizes a playable link from a title's links.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AnimeRepository(
    val api: ApiService,
    val cache: RequestCache
) {
    /** The TV membership's expiry date (ISO-8601, null without a plan or when it can't be read, e.g. signed out), read from the server on each collection. */
    val expiryFlow: Flow<String?> = flow { emit(runCatching { api.getTvMembership("tv").data?.expiresAt }.getOrNull()) }

    suspend fun fetchMovies(
        page: Int,
        name: String? = null,
        person: String? = null,
        country: String? = null,
        year: Int? = null,
        rating: Int? = null,
        forceRefresh: Boolean = false,
        genre: String? = null,
    ): ItemsResponse {
        // The key holds every filter, so each combination is cached separately, though null and
        // empty text share a key, as do a null and a 0 year. For example, page 2 with name "x" and
        // nothing else gives "tv:movies:1:2:x:::0:0:".
        val key = "tv:movies:1:${page}:${name.orEmpty()}:${person.orEmpty()}:${country.orEmpty()}:${year ?: 0}:${rating ?: 0}:${genre.orEmpty()}"
        // Unless forceRefresh is set, a cached response under this key can be reused. 180_000L is
        // the same lifetime the collections' doc calls three minutes. Blank text filters are sent
        // as null.
        return cache.getOrFetch(key, 180_000L, forceRefresh) {
            // ApiService has no person or rating query; the name goes as the search, the genre as genre.
            val resp = api.getTvMovies(
                page,
                20,
                name?.takeIf { it.isNotBlank() },
                genre?.takeIf { it.isNotBlank() },
                country?.takeIf { it.isNotBlank() },
                year,
                null,
                "tv",
            )
            resp
        }
    }

    suspend fun fetchSeries(
        page: Int,
        name: String? = null,
        person: String? = null,
        country: String? = null,
        year: Int? = null,
        rating: Int? = null,
        forceRefresh: Boolean = false,
        genre: String? = null,
    ): ItemsResponse {
        // Uses the same key scheme as fetchMovies but under "tv:series:", so a movie page and a
        // series page never share a cache entry.
        val key = "tv:series:1:${page}:${name.orEmpty()}:${person.orEmpty()}:${country.orEmpty()}:${year ?: 0}:${rating ?: 0}:${genre.orEmpty()}"
        return cache.getOrFetch(key, 180_000L, forceRefresh) {
            // ApiService has no person or rating query; the name goes as the search, the genre as genre.
            val resp = api.getTvSeries(
                page,
                20,
                name?.takeIf { it.isNotBlank() },
                genre?.takeIf { it.isNotBlank() },
                country?.takeIf { it.isNotBlank() },
                year,
                null,
                "tv",
            )
            resp
        }
    }

    /**
     * Returns one page of tagged titles with a count. For series and movies the count is the
     * server's total, or the page's item count when the server sends none. For anime or animation
     * it is only what survives local filtering of that page. Text arguments are trimmed first, and
     * blank ones mean no filter.
     */
    suspend fun filterListing(
        filter: String,
        name: String,
        person: String,
        country: String,
        year: Int?,
        page: Int,
        genre: String = "",
    ): Pair<List<Pair<String, TvTitle>>, Int> {
        val cleanName = name.trim()
        val cleanPerson = person.trim()
        val cleanCountry = country.trim()
        return when (filter) {
            "series" -> fetchSeries(
                page = page,
                name = cleanName.ifBlank { null },
                person = cleanPerson.ifBlank { null },
                country = cleanCountry.ifBlank { null },
                year = year,
                genre = genre.trim(),
            ).let { resp -> resp.items.map { "series" to it } to (resp.total ?: resp.items.size) }
            "anime", "animation" -> {
                // Catalog pages are cached unfiltered and filtered locally
                val listing: List<Pair<String, TvTitle>> = cache.getOrFetch("tv:listing:$filter:$page", 180_000L, false) {
                    api.getByPath(filter, page).titles.map { filter to it }
                }
                val filtered = filterItems(
                    listing,
                    name = cleanName,
                    person = cleanPerson,
                    country = cleanCountry,
                    year = year,
                )
                // The count is this page's matches, not a catalog total, so it can be small even
                // when other pages hold more matches.
                filtered to filtered.size
            }
            else -> fetchMovies(
                page = page,
                name = cleanName.ifBlank { null },
                person = cleanPerson.ifBlank { null },
                country = cleanCountry.ifBlank { null },
                year = year,
                genre = genre.trim(),
            ).let { resp -> resp.items.map { "movie" to it } to (resp.total ?: resp.items.size) }
        }
    }

    /**
     * Detail lookups pass 240_000L, a longer lifetime than the lists, and never force a refresh.
     */
    suspend fun fetchMovieDetail(id: Int): TvTitle? =
        cache.getOrFetch("tv:movie:$id", 240_000L) { api.getTvMovie(id, "tv") }

    suspend fun fetchSeriesDetail(id: Int): TvTitle? =
        cache.getOrFetch("tv:seriesDetail:$id", 240_000L) { api.getTvSeriesByDisplayId(id, "tv") }

    /** The TV home's collections, kept three minutes per limit. */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchTvCollections(limit: Int, forceRefresh: Boolean = false): List<TvCollection> =
        cache.getOrFetch("tv:collections:$limit", 180_000L, forceRefresh) { api.getTvCollections(limit, "tv").items as List<TvCollection> }

    /**
     * This call is uncached, as are the category list, actor and article fetches below.
     */
    suspend fun fetchCategoryNavigation(displayId: Int): CategoryInfo = api.getTvCategory(displayId, "tv")

    @Suppress("UNCHECKED_CAST")
    suspend fun fetchCategories(): List<CategoryInfo> = api.getTvCategories("tv").items as List<CategoryInfo>

    suspend fun fetchActor(displayId: Int): TvActorProfile = api.getTvActor(displayId, "tv")

    suspend fun fetchArticle(displayId: Int): Article = api.getArticleByDisplayId(displayId, "tv")

    /**
     * Type "series" picks the series endpoint and anything else the movie one. Any failure yields
     * an empty list instead of an exception.
     */
    suspend fun fetchTvDetail(type: String, id: Int): List<TvLink> = runCatching {
        val resp = if (type == "series") api.getTvSeriesByDisplayId(id, "tv") else api.getTvMovie(id, "tv")
        resp.links
    }.getOrDefault(emptyList())

    suspend fun searchMovies(query: String, page: Int): List<TvTitle> =
        fetchMovies(page = page, person = query).items

    suspend fun searchSeries(query: String, page: Int): List<TvTitle> =
        fetchSeries(page = page, person = query).items

    /** A title's comments, of the series or (any other kind) the movie. */
    suspend fun getComments(kind: String, id: Int): List<TvTitleComment> =
        (if (kind == "series") api.getTvSeriesComments(id, "tv") else api.getTvMovieComments(id, "tv")).comments

    /** The watch link of a title shown as a Track, whose mediaId is "kind/displayId" (TvListingViewModel's grid items). */
    suspend fun resolveStreamUrl(media: Track): String {
        // For mediaId "series/42", kind is "series" and displayId is 42. Without a slash the whole
        // string serves as both, so "42" fetches movie 42. A null or non-numeric id makes toInt
        // throw NumberFormatException before any request.
        val kind = media.mediaId.orEmpty().substringBefore('/')
        val displayId = media.mediaId.orEmpty().substringAfter('/').toInt()
        return findWatchUrl(if (kind == "series") api.getTvSeriesByDisplayId(displayId, "tv") else api.getTvMovie(displayId, "tv"))
    }

    /**
     * Throws IllegalStateException through error when the title has no links or the chosen link
     * has no url.
     */
    fun findWatchUrl(item: TvTitle): String {
        val links = item.links.orEmpty()
        // Prefer a link whose kind is a "watch" link, otherwise the first one
        val url = if (links.isNotEmpty()) {
            (links.firstOrNull { it.linkKind?.contains("تماشا|watch".toRegex(RegexOption.IGNORE_CASE)) == true }
                ?: links.first()).url
        } else {
            null
        }
        if (url == null) error("لینک پخش موجود نیست")
        // A trimmed absolute http or https url is kept as is. A relative one gets the API host
        // prepended, with a slash added only when missing, so "/v/1" and "v/1" end up the same. A
        // blank url skips this and is returned untrimmed.
        val normalized = if (!url.isBlank()) {
            url.trim().let {
                if (it.startsWith("http://") || it.startsWith("https://")) it
                else (if (it.startsWith("/")) "https://api.media.example" else "https://api.media.example/") + it
            }
        } else {
            null
        }
        return normalized ?: url
    }
}

/**
 * Keeps the items that pass every given criterion; blank text and a null year match everything.
 * The name is checked case-insensitively and the country as a case-insensitive substring of the
 * title's country.
 */
private fun filterItems(items: List<Pair<String, TvTitle>>, name: String, person: String, country: String, year: Int?): List<Pair<String, TvTitle>> {
    val nameLower = name.lowercase()
    return items.filter { tagged ->
        val item = tagged.second
        if (nameLower.isNotBlank()) {
            // Joined with a space, so "a b" matches faName "a" with enName "b".
            val titleJoined = listOfNotNull(item.faName, item.enName).joinToString(" ").lowercase()
            if (!titleJoined.contains(nameLower)) return@filter false
        }
        if (person.isNotBlank()) {
            if (!matchesPerson(item, person)) return@filter false
        }
        if (country.isNotBlank()) {
            if (!(item.country.orEmpty()).contains(country, true)) return@filter false
        }
        // A title without yearGregorian fails any year that is set.
        if (year != null && item.yearGregorian != year) return@filter false
        return@filter true
    }
}

/** Whether a director, actor or cast member of the title has person in a name (ignoring case). */
private fun matchesPerson(item: TvTitle, person: String): Boolean =
    (listOfNotNull(item.director) + item.actors.orEmpty().mapNotNull { it.actor } + item.cast.orEmpty().mapNotNull { it.person })
        .any { p -> listOfNotNull(p.name, p.faName).any { it.contains(person, true) } }
