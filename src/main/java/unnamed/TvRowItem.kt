package unnamed

/** A title on a TV home shelf, with the kind it was listed under ("movie", "series", ...). */
data class TvRowItem(val item: TvTitle, val type: String)

/** A titled TV home shelf (one genre row). */
data class TvSection(val title: String, val items: List<TvRowItem>)
