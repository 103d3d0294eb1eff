package unnamed

class RadioFetchContinuation(private val caseIndex: Int, private val repo: RadioRepository) {
    suspend fun run(): Any? {
        val api = repo.api
        return when (caseIndex) {
            // Cases wrapped in runCatching fall back to an empty list or null; cases 1, 4, 5 and 6
            // let their errors reach the caller.
            0 -> runCatching { api.getItemList("radio") }.getOrDefault(EmptyItemList.INSTANCE)
            1 -> api.getPublicAudiobooks("radio")
            2 -> runCatching {
                // Titles are trimmed, and blank or missing ones are dropped.
                api.getTitledItems("radio").mapNotNull { it.title?.let { t -> t.trim() }?.ifEmpty { null } }
            }.getOrDefault(EmptyItemList.INSTANCE)
            3 -> runCatching { api.getSectionInfo("radio") }.getOrNull()
            4 -> api.getRadioMagazine("radio").articles
            5 -> api.getPublicArticles("NEWS", "radio")
            6 -> api.getOccasionAlbums("radio")
            7 -> runCatching { api.getCollections("radio") }.getOrDefault(EmptyItemList.INSTANCE)
            else -> runCatching {
                // Series without episodes are dropped.
                api.getSeries("radio").items.filter { it.episodes.isNotEmpty() }
            }.getOrDefault(EmptyItemList.INSTANCE)
        }
    }
}
