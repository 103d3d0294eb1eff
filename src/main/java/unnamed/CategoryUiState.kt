package unnamed

/** The TV category page's state: the category, its titles as rows, or the load's error. */
data class CategoryUiState(
    @JvmField val isLoading: Boolean = false,
    @JvmField val error: String? = null,
    @JvmField val category: CategoryInfo? = null,
    @JvmField val rows: List<CategoryRow> = emptyList(),
)

/** One title of a category page and its kind ("movie" or "series"). */
data class CategoryRow(@JvmField val item: TvTitle, @JvmField val type: String)
