package unnamed

class RadioAlbumLoader2(
    private val itemId: Int,
    private val repository: RadioRepository,
    private val category: String,
) {
    /**
     * Returns null when no direct result exists and no list entry matches displayId.
     */
    suspend fun loadAlbum(): AlbumDetail? {
        val api = repository.api
        return if (category == "audiobooks") {
            // Thrown errors count as a missing result and take the fallback.
            val audiobookResult = runCatching { api.getAudiobookAlbum(itemId, "radio") }
            // Without a direct result, look the album up in the cached audiobook list.
            audiobookResult.getOrNull() ?: repository.cache.getOrLoad("radio:albums:audiobooks", 300000L, false, RadioFetchContinuation(repository, null, 1)).let { all ->
                all.firstOrNull { it.displayId == itemId }?.let { AlbumDetail(it) }
            }
        } else {
            val albumResult = runCatching { api.getAlbum(itemId, "radio") }
            val album = albumResult.getOrNull()
            album ?: run {
                val allAlbums = RadioRepository.fetchAlbums(repository, 200)
                // Cached 300000 ms, five minutes; fetched albums are searched first.
                val occasion = repository.cache.getOrLoad("radio:albums:occasion", 300000L, false, RadioFetchContinuation(repository, null, 6))
                (allAlbums + occasion).firstOrNull { it.displayId == itemId }?.let { AlbumDetail(it) }
            }
        }
    }
}
