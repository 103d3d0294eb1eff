package unnamed

/**
 * The TV collections search's state: items is the list shown, allItems every collection loaded,
 * query the text as typed. The mask constructor and copy follow the data-class default mask: a
 * set bit i keeps field i (isLoading, error, items, allItems, query) at its default or old value.
 */
data class SearchUiState(
    @JvmField val isLoading: Boolean = false,
    @JvmField val error: String? = null,
    @JvmField val items: List<TvCollection> = emptyList(),
    @JvmField val allItems: List<TvCollection> = emptyList(),
    @JvmField val query: String = "",
) {
    constructor(error: String?, items: List<TvCollection>?, query: String?, mask: Int) : this(
        error = if (mask and 2 != 0) null else error,
        items = if (mask and 4 != 0) emptyList() else items!!,
        query = if (mask and 16 != 0) "" else query!!,
    )

    companion object {
        @JvmStatic
        fun copy(s: SearchUiState, isLoading: Boolean, error: String?, items: List<TvCollection>, query: String, mask: Int): SearchUiState =
            s.copy(
                isLoading = if (mask and 1 != 0) s.isLoading else isLoading,
                error = if (mask and 2 != 0) s.error else error,
                items = if (mask and 4 != 0) s.items else items,
                query = if (mask and 16 != 0) s.query else query,
            )
    }
}
