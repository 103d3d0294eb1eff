package unnamed

/** The radio side's data: ApiService calls with the "radio" client header; the callers keep results in cache. */
class RadioRepository(val api: ApiService, val cache: RequestCache) {
    private companion object {
        const val CLIENT = "radio"
    }

    /** /api/media/{id} has no type query in ApiService, so the type is not sent. */
    suspend fun fetchMediaById(id: String, type: String?): Track = api.getMediaById(id, CLIENT)

    /** The HLS stream when the server has one, else the source MP4. */
    suspend fun fetchStreamUrl(id: String?): String? {
        val stream = api.streamMedia(id, CLIENT)
        return stream.streamUrl ?: stream.sourceMp4Url
    }

    /** The stream URL with the media the server sends beside it. */
    suspend fun fetchStreamInfo(id: String?): Pair<String?, Track?> {
        val stream = api.streamMedia(id, CLIENT)
        return Pair(stream.streamUrl ?: stream.sourceMp4Url, stream.media)
    }

    suspend fun fetchRating(id: String, score: Int): MaddahRating = api.rateMedia(id, RatingRequest(score), CLIENT)

    suspend fun fetchFeed(): RadioStoryFeed = api.getRadioStoryFeed(CLIENT)

    suspend fun sendPing(storyId: String) = api.viewRadioStory(storyId, CLIENT)

    suspend fun fetchAlbums(limit: Int): List<Album> = api.getAlbums(limit, CLIENT)

    suspend fun fetchAssemblies(limit: Int): List<Assembly> = api.getLatestAssemblies(limit, CLIENT)

    suspend fun fetchBreakingNews(): List<BreakingNews> = api.getActiveBreakingNews(CLIENT)

    suspend fun fetchCampaigns(): List<RadioCampaign> = api.getRadioCampaigns(CLIENT)

    suspend fun fetchNews(): List<Article> = api.getPublicArticles("NEWS", CLIENT)

    suspend fun fetchOccasionAlbums(): List<Album> = api.getOccasionAlbums(CLIENT)

    suspend fun fetchOccasions(): List<Occasion> = api.getOccasions(CLIENT)

    /** A blank search is sent as none. */
    suspend fun fetchMedia(type: String, page: Int, limit: Int, search: String?, audioType: String? = null): MediaPage =
        api.getMedia(page, limit, type, audioType, search?.takeIf { it.isNotBlank() }, null, null, null, null, CLIENT)

    /** People of one kind (MADDAH, SOKHANRAN, ...), kept five minutes per kind, search and page. */
    suspend fun fetchPeople(search: String? = null, type: String?, page: Int = 1, pageSize: Int = 20, forceRefresh: Boolean = false): MaddahPage {
        val query = search?.takeIf { it.isNotBlank() }
        return cache.getOrFetch("radio:people:${type.orEmpty()}:${query.orEmpty()}:$page:$pageSize", 300_000L, forceRefresh) {
            api.getMaddahs(query, type, null, null, null, null, page, pageSize, CLIENT)
        }
    }

    suspend fun fetchWallpapers(page: Int): WallpaperPage = api.getWallpapers(page, 20, null, CLIENT)

    suspend fun getWallpaper(displayId: Int): WallpaperDetail = api.getWallpaper(displayId, CLIENT)

    suspend fun fetchArticle(displayId: Int): Article = api.getArticleByDisplayId(displayId, CLIENT)

    /** The story groups of the feed (one per person); failures come back as a failed Result. */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchStories(): Result<List<StoryGroup>> = runCatching { api.getRadioStoryFeed(CLIENT).items as List<StoryGroup> }

    suspend fun resolveStoryUrl(story: StoryClip): String? = api.getRadioStoryStream(story.id, CLIENT).streamUrl

    /** The signed-in user's view of the media's lyrics (their pending edits included). */
    suspend fun getMyLyrics(mediaId: String): String? = api.getLyricsForMedia(mediaId, CLIENT).lyrics

    /**
     * Sends the edited lines for approval. A line without an end ends where the next one starts, the last one at
     * the media's end. Returns the server's message.
     */
    suspend fun saveLyrics(mediaId: String, lines: List<LyricLine>, durationMs: Long): String? {
        val timed = lines.mapIndexed { i, line ->
            TimedLyricLine(line.startSeconds, line.endSeconds ?: lines.getOrNull(i + 1)?.startSeconds ?: durationMs / 1000.0, line.text, line.translation)
        }
        return api.updateLyrics(mediaId, LyricsUpdateRequest(lines.joinToString("\n") { it.text }, timed), CLIENT).message
    }

    /** The radio access check (/api/memberships/radio/access); the lyrics panel reads whether copying is allowed. */
    suspend fun loadLyrics(): LyricsResponse = api.getRadioAccess(CLIENT)

    /** The quote for upgrading the current plan to the target plan. */
    suspend fun fetchRadioUrl(targetPlanId: String): UpgradeQuote = api.getRadioUpgradeQuote(targetPlanId, CLIENT)
}
