/*
 * Loads one album bundle by display id, choosing the API call by category. When the direct call
 * throws or returns null, the code searches album lists for a matching displayId instead. The
 * audiobook branch searches one cached list, and the other branch searches fetched albums plus a
 * cached list. The result is null when no list has a match.
 */
package unnamed

class RadioAlbumLoader2(
    private val itemId: Int,
    private val repository: RadioRepository,
    private val category: String,
) {
    suspend fun loadAlbum(): AlbumPublicBundle? {
        val api = repository.api
        return if (category == "audiobooks") {
            // runCatching turns a thrown error into null, so a failed call takes the same list
            // fallback as an empty result.
            val audiobookResult = runCatching { api.getAlbumAudiobook(itemId, "radio") }
            // Without a direct result, look the album up in the cached audiobook list.
            audiobookResult.getOrNull() ?: repository.cache.getOrFetch("radio:albums:audiobooks", 300000L, false) { RadioFetchContinuation(1, repository).run() as List<Album> }.let { all ->
                all.firstOrNull { it.displayId == itemId }?.let { AlbumPublicBundle(it) }
            }
        } else {
            val albumResult = runCatching { api.getAlbumByDisplayId(itemId, "radio") }
            val album = albumResult.getOrNull()
            album ?: run {
                // Fetched albums come before the cached occasion list, so if both hold the same
                // displayId the fetched entry is used.
                val allAlbums = repository.fetchAlbums(200)
                // RadioFetchContinuation runs here with 6 rather than the 1 used in the audiobook
                // branch, and fills a separate cache key.
                val occasion = repository.cache.getOrFetch("radio:albums:occasion", 300000L, false) { RadioFetchContinuation(6, repository).run() as List<Album> }
                (allAlbums + occasion).firstOrNull { it.displayId == itemId }?.let { AlbumPublicBundle(it) }
            }
        }
    }
}
