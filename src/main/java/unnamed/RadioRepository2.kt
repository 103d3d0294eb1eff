/*
 * Wraps ApiService playlist and checkout calls with the fixed "radio" token. After each call that
 * creates, deletes or updates a playlist, it invalidates the "playlist:public" entry in the
 * RequestCache.
 */
package unnamed

class RadioRepository2(val api: ApiService, val analytics: RequestCache) {
    private companion object {
        const val TOKEN = "radio"
        const val AUDIO_QUALITY = "1"
    }

    suspend fun fetchPlaylist(slug: String?, playlistId: String?): PlaylistSummary {
        val response = api.createPlaylist(TOKEN, PlaylistCreateRequest(slug, playlistId))
        // Invalidation only runs after the API call returns, so a failed call leaves the cache
        // untouched.
        analytics.invalidate("playlist:public")
        return response
    }

    suspend fun fetchStation(stationId: String?) {
        api.deletePlaylist(stationId, TOKEN)
        analytics.invalidate("playlist:public")
    }

    /**
     * If highQuality is true the quality argument is "1"; otherwise it is null.
     */
    suspend fun fetchStreamUrl(stationId: String?, highQuality: Boolean) = api.getRadioCheckoutQuote(stationId, if (highQuality) AUDIO_QUALITY else null, TOKEN)

    suspend fun fetchRadioUrl(playlistId: String?) = api.getRadioUpgradeQuote(playlistId, TOKEN).url

    /**
     * Sends "tv" in place of the radio token.
     */
    suspend fun fetchTvUrl(channelId: String?) = api.getTvCheckoutQuote(channelId, "tv")

    /**
     * A null or blank id falls through to a lookup by trimmed name. If no playlist matches, a new
     * one is created, so this call can change server state.
     */
    suspend fun findPlayableItem(preferredPlaylistId: String?): String? {
        if (!preferredPlaylistId.isNullOrBlank()) {
            return preferredPlaylistId
        }
        val firstChannel = api.getMyPlaylists(TOKEN)
            .firstOrNull { item: PlaylistSummary -> item.name?.trim()?.toString() == "ویدیوها" }
        if (firstChannel != null) {
            return firstChannel.playlistId
        }
        // No matching playlist yet, so create it.
        return fetchPlaylist("ویدیوها", null).playlistId
    }

    suspend fun getPlaylist(uid: String): PlaylistDetail = api.getPlaylistByUid(uid, TOKEN)

    /** The first 20 public playlists; RadioListFetch caches them under "playlist:public:20". */
    suspend fun fetchPublicPlaylists(): List<PlaylistSummary> = api.getPublicPlaylists(20, TOKEN)

    suspend fun fetchPlaylistPage(slug: String?, id: String?, type: String?, autoPlay: Boolean?): PlaylistSummary {
        val response = api.updatePlaylist(slug, PlaylistUpdateRequest(7, id, type, autoPlay), TOKEN)
        analytics.invalidate("playlist:public")
        return response
    }
}
