package unnamed

/** Whether one of the title's genres is filter, by name (ignoring case) or by id. */
fun TvTitle.matches(filter: String): Boolean =
    genres.orEmpty().any { link -> link.genre?.name.equals(filter, true) || link.genre?.id == filter }
