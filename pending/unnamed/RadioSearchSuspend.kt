package unnamed

/**
 * Perform radio search.
 */
private suspend fun radioSearchSuspend(input: String, service: SearchRepository, category: String): SearchResponse {

    val api = service.api

    val prefix = "radio"

    val id = input.toIntOrNull()

    // Only positive integers such as "42" go to findById, and "0" or "-3" become a text search.
    return if (id != null && id > 0 && !input.startsWith('-'))
        api.findById(id, category, prefix) else
        api.search(input, prefix)
}
