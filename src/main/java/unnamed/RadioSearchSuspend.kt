package unnamed

/**
 * Perform radio search.
 */
private suspend fun radioSearchSuspend(input: String, service: RadioRepository, category: String): Track {

    val api = service.api

    val prefix = "radio"

    val id = input.toIntOrNull()

    // Only positive integers such as "42" go to the display-id lookup, and "0" or "-3" are looked up as a media id.
    return if (id != null && id > 0 && !input.startsWith('-'))
        api.getMediaByDisplayId(id, category, prefix) else
        api.getMediaById(input, prefix)
}
