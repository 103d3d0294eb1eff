package unnamed

/**
 * A TV title's detail state: the details, then its similar and related titles, loaded after the
 * details; the error replaces everything. Also the title's comments and the answer to a problem report.
 */
data class ReviewSubmitState(
    @JvmField val isLoading: Boolean = false,
    @JvmField val details: TvTitle? = null,
    @JvmField val items: List<TvTitle> = emptyList(),
    @JvmField val related: List<TvTitle> = emptyList(),
    @JvmField val isLoadingRelated: Boolean = false,
    @JvmField val errorMessage: String? = null,
    @JvmField val reviews: List<TvTitleComment> = emptyList(),
    @JvmField val reportMessage: String? = null,
)
