package unnamed

// ═══════════════════════════════════════════════════════════════════════════════
// TV CATEGORY LOADER
// ═══════════════════════════════════════════════════════════════════════════════

/**
 * Resolve a TV category id into the category plus its movie/series items,
 * each tagged with its kind.
 *
 * Step 1: resolve category metadata (name, parent). The result is cached.
 *
 * Step 2: build the set of category ids (the category itself, its parent and
 * its ancestors) and decide whether to fetch series, movies or both.
 */
class TvCategoryLoader(
    private val categoryId: Int,
    private val repository: AnimeRepository
) {
    /**
     * A failure resolving the category is not caught here and reaches the caller.
     */
    suspend fun load(): Pair<CategoryInfo, List<Pair<String, TvTitle>>> {
        // 1. Resolve the category metadata
        val category = repository.cache.getOrFetch(
            key = "tv:category:$categoryId",
            ttlMs = 4 * 60_000L,
            forceRefresh = false
        ) { repository.fetchCategoryNavigation(categoryId) }

        // Fetch the full category list once, used to walk the parent tree.
        val allCategoriesResult = runCatching {
            repository.cache.getOrFetch(
                key = "tv:categories",
                ttlMs = 5 * 60_000L,
                forceRefresh = false
            ) { repository.fetchCategories() }
        }
        // If the category list cannot be loaded, ancestors are skipped and only the category and
        // its direct parent go into the set.
        val allCategories = allCategoriesResult.getOrDefault(emptyList())

        // 2. Build the known category-id set used to recognise series/movies
        val categoryIds = buildSet {
            add(category.displayId)
            category.parent?.displayId?.toInt()?.let { add(it) }
            var parentId = category.parentId
            val byId = allCategories.associateBy { it.id }
            // The walk stops at the first parent id missing from the list, so a partial list still
            // yields the ancestors it does contain.
            while (parentId != null && byId.containsKey(parentId)) {
                val cat = byId[parentId]!!
                add(cat.displayId)
                parentId = cat.parentId
            }
        }

        // 3. Decide series, movies or both
        val categoryName = category.faName.orEmpty()
        val filmType = when {
            // Id checks run before name checks, and series wins when ids for both kinds are
            // present.
            8 in categoryIds -> "series"
            6 in categoryIds || 2628 in categoryIds -> "movies"
            categoryName.contains("سریال") -> "series"
            categoryName.contains("فیلم") ||
                categoryName.contains("انیمیشن") -> "movies"
            else -> "both"
        }

        // Here and in the movies branch a failed fetch throws to the caller. Only the mixed branch
        // falls back to an empty list.
        if (filmType == "series") {
            val series = repository.fetchSeries(
                limit = 48,
                year = null,
                hasDubbed = null,
                hasSubbed = null,
                hasCensored = null,
                genreId = categoryId,
                forceFresh = false
            )
            return Pair(category, series.items.map { Pair("series", it) })
        }

        if (filmType == "movies") {
            val movies = repository.fetchMovies(
                limit = 48,
                year = null,
                hasDubbed = null,
                hasSubbed = null,
                hasCensored = null,
                genreId = categoryId,
                forceFresh = false
            )
            return Pair(category, movies.items.map { Pair("movie", it) })
        }

        // Ambiguous: fetch both movies and series; a failed fetch yields no items
        val movies = runCatching {
            // 24 movies plus 24 series keeps the total at 48, the same limit as a single-kind
            // fetch.
            repository.fetchMovies(
                limit = 24,
                year = null,
                hasDubbed = null,
                hasSubbed = null,
                hasCensored = null,
                genreId = categoryId,
                forceFresh = false
            ).items
        }.getOrDefault(emptyList())

        val series = runCatching {
            repository.fetchSeries(
                limit = 24,
                year = null,
                hasDubbed = null,
                hasSubbed = null,
                hasCensored = null,
                genreId = categoryId,
                forceFresh = false
            ).items
        }.getOrDefault(emptyList())

        // Sort newest first
        val filterItems = (movies.map { Pair("movie", it) } +
                series.map { Pair("series", it) }).sortedByDescending { it.second.createdAt }
        // The sort is stable, so items with equal createdAt keep movies ahead of series.
        return Pair(category, filterItems)
    }
}
