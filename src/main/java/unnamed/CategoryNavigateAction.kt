package unnamed

/**
 * The TV drawer's category entries: hands onNavigate the category that PathRouteHandler routes (kind 4 movies,
 * 5 series, 6 animation, 7 anime, 8 collections, 9 the magazine).
 */
class CategoryNavigateAction(private val onNavigate: (String) -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = onNavigate(
        when (kind) {
            4 -> "movies"
            5 -> "series"
            6 -> "animation"
            7 -> "anime"
            8 -> "collections"
            else -> "mag"
        },
    )
}
