package unnamed

/**
 * The match lookup's state. copy takes values in field order, with two positions (4 and 6) no
 * reader uses; mask bit i keeps field i of the state.
 */
data class MatchUiState(
    @JvmField val isLoading: Boolean = false,
    @JvmField val errorMessage: String? = null,
    @JvmField val candidates: List<MatchCandidate> = emptyList(),
    @JvmField val total: Int = 0,
    @JvmField val query: MatchQuery = MatchQuery(),
) {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun copy(
            s: MatchUiState, isLoading: Boolean, errorMessage: String?, candidates: List<*>?, total: Int,
            unused4: Any?, query: MatchQuery?, unused6: Boolean, mask: Int
        ): MatchUiState = MatchUiState(
            if (mask and 1 != 0) s.isLoading else isLoading,
            if (mask and 2 != 0) s.errorMessage else errorMessage,
            if (mask and 4 != 0) s.candidates else (candidates ?: emptyList<MatchCandidate>()) as List<MatchCandidate>,
            if (mask and 8 != 0) s.total else total,
            if (mask and 32 != 0) s.query else query!!,
        )
    }
}

/** One title the match lookup found, with the text it was matched by. */
class MatchCandidate(@JvmField val title: TvTitle, @JvmField val matchedBy: String)
