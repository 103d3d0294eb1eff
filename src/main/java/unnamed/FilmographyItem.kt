package unnamed

/** One title of an actor's filmography: its display id and slug, kind ("movie" or "series"), poster and name. */
data class FilmographyItem(
    val id: Int,
    val slug: String,
    val type: String,
    val title: String?,
    val imageUrl: String?,
)
