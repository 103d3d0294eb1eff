package unnamed

class RadioFetchContinuation(private val caseIndex: Int, private val repo: RadioRepository) {
    suspend fun run(): Any? {
        val api = repo.api
        return when (caseIndex) {
            // Cases wrapped in runCatching fall back to an empty list or null; cases 1, 4, 5 and 6
            // let their errors reach the caller.
            // case 0 (ApiService.getItemList, which no file declares): moved to RadioFetchContinuation.left.txt; no caller runs it
            1 -> api.getPublicAudiobooks("radio")
            // case 2 (ApiService.getTitledItems, which no file declares): moved to RadioFetchContinuation.left.txt; no caller runs it
            // case 3 (ApiService.getSectionInfo, which no file declares): moved to RadioFetchContinuation.left.txt; no caller runs it
            4 -> api.getRadioMagazine("radio").articles
            5 -> api.getPublicArticles("NEWS", "radio")
            6 -> api.getOccasionAlbums("radio")
            // case 7 (ApiService.getCollections, which no file declares): moved to RadioFetchContinuation.left.txt; no caller runs it
            // case 8 and above (ApiService.getSeries, which no file declares): moved to RadioFetchContinuation.left.txt; no caller runs it
            else -> throw IllegalArgumentException("caseIndex $caseIndex")
        }
    }
}
