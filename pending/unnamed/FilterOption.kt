package unnamed

/** One choice of a filter list (search tabs, report reasons): the key it stands for and the label shown. */
data class FilterOption(@JvmField val key: String, @JvmField val label: String)
