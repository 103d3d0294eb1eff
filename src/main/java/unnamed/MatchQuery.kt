package unnamed

/** What a TV title is matched by; the year is kept as typed. copy's mask bit i keeps field i of q. */
data class MatchQuery(
    @JvmField val title: String = "",
    @JvmField val subtitle: String = "",
    @JvmField val category: String = "",
    @JvmField val yearText: String = "",
) {
    companion object {
        @JvmStatic
        fun copy(q: MatchQuery, title: String?, subtitle: String?, category: String?, yearText: String?, mask: Int): MatchQuery =
            MatchQuery(
                if (mask and 1 != 0) q.title else title!!,
                if (mask and 2 != 0) q.subtitle else subtitle!!,
                if (mask and 4 != 0) q.category else category!!,
                if (mask and 8 != 0) q.yearText else yearText!!,
            )
    }
}
