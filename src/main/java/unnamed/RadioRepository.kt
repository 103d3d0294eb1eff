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

    /** The HLS stream with the source MP4 as fallback (the MP4 alone when there is no HLS stream). */
    suspend fun fetchStream(id: String): MediaStream {
        val stream = api.streamMedia(id, CLIENT)
        return MediaStream(stream.streamUrl ?: stream.sourceMp4Url.orEmpty(), stream.sourceMp4Url.takeIf { stream.streamUrl != null })
    }

    suspend fun resolveReelStream(reel: Track): String? = fetchStreamUrl(reel.id)

    /** A page of the reels feed from offset; a refresh asks the server past its cache. */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchReels(limit: Int, offset: Int, seed: String?, refresh: Boolean): List<Track> =
        api.getReelsFeed(limit, offset, seed?.takeIf { it.isNotBlank() }, if (refresh) "no-cache" else null, CLIENT).items as List<Track>

    suspend fun fetchSimilar(id: String): List<Track> = api.getSimilarMedia(id, 12, 0, CLIENT)

    /** The signed-in user's own score for the media, null when not rated. */
    suspend fun fetchCount(id: String): Int? = api.getMyMediaRating(id, CLIENT).score

    /** Posts a comment; a timed one carries the playback second, source says where it was written. */
    suspend fun postComment(id: String, text: String, position: Int?, parentId: String? = null, source: String = "android"): CommentItem =
        api.postMediaComment(id, CommentRequest(text, position, parentId, source), CLIENT)

    /** The reels' name for postComment. */
    suspend fun fetchRadioItem(id: String, text: String, position: Int?, parentId: String?, source: String): CommentItem =
        postComment(id, text, position, parentId, source)

    /** Media of one type ("AUDIO", "VIDEO") matching the query, first page. */
    suspend fun searchByType(query: String, type: String): List<Track> = fetchMedia(type, 1, 20, query).items

    /** Media of every type matching the query, first page. */
    suspend fun search(query: String): List<Track> =
        api.getMedia(1, 20, null, null, query.takeIf { it.isNotBlank() }, null, null, null, null, CLIENT).items

    suspend fun reportPlayback(item: Track) = api.reportPlayback(item.id, CLIENT)

    /** Counts a share of the media, once the share sheet has opened. */
    suspend fun reportShare(item: Track) = api.shareEvent(ShareEventRequest(item.id), CLIENT)

    /** The video ("VIDEO") or audio matching the media, as a list of none or one. */
    suspend fun fetchTrack(id: String, type: String): List<Track> =
        listOfNotNull(if (type == "VIDEO") api.getMatchingVideo(id, CLIENT).video else api.getMatchingAudio(id, CLIENT).audio)

    /** The radio home; forceReload skips the minute the last one is kept. */
    suspend fun loadHome(forceReload: Boolean): RadioHomeResponse =
        cache.getOrFetch("radio:home", 60_000L, forceReload) { api.getPublicHomeRadio(CLIENT) }

    suspend fun getAssemblyByDisplayId(displayId: Int): Assembly = api.getAssemblyByDisplayId(displayId, CLIENT)

    suspend fun getAssemblyReminder(id: String): ReminderResponse = api.getAssemblyReminder(id, CLIENT)

    suspend fun postAssemblyReminder(id: String): ReminderResponse = api.postAssemblyReminder(id, CLIENT)

    suspend fun cancelAssemblyReminder(id: String): ReminderResponse = api.cancelAssemblyReminder(id, CLIENT)

    suspend fun getPersonById(displayId: Int): EntryInfo = api.getMaddahByDisplayId(displayId, CLIENT)

    /** The person's media of one type (AUDIO, VIDEO), the first limit of them in the given order. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getPersonMedia(id: String, type: String, limit: Int, sortBy: String, sortOrder: String): List<Track> =
        api.getMedia(1, limit, type, null, null, id, null, sortBy, sortOrder, CLIENT).items as List<Track>

    /** The same for a speaker (SOKHANRAN), whose media carry them as speaker. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getSpeakerMedia(id: String, type: String, limit: Int, sortBy: String, sortOrder: String): List<Track> =
        api.getMedia(1, limit, type, null, null, null, id, sortBy, sortOrder, CLIENT).items as List<Track>

    suspend fun ratePerson(id: String, score: Int): MaddahRating = api.rateMaddah(id, RatingRequest(score), CLIENT)

    /** Unfollows the person (the caller's name for it); returns the new follow state. */
    suspend fun isPersonSubscribed(id: String): Boolean = api.unfollowMaddah(id, CLIENT).following

    /** Follows the person. */
    suspend fun isPersonVerified(id: String): Boolean = api.followMaddah(id, CLIENT).following

    /** Turns the person's notifications off; returns whether they are on now. */
    suspend fun isPersonFavorite(id: String): Boolean = api.deleteMaddahNotify(id, CLIENT).enabled

    /** Turns the person's notifications on. */
    suspend fun isPersonOnline(id: String): Boolean = api.notifyMaddah(id, CLIENT).enabled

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

    /** The featured media of the radio home, kept five minutes per limit. */
    suspend fun fetchList(limit: Int, forceRefresh: Boolean): List<Track> =
        cache.getOrFetch("radio:featured:$limit", 300_000L, forceRefresh) { api.getFeaturedMedia(null, limit, null, CLIENT) }

    /** The first [limit] media of a type, kept five minutes per type and limit. */
    suspend fun fetchByType(type: String, limit: Int, forceRefresh: Boolean): List<Track> =
        cache.getOrFetch("radio:media:$type:$limit", 300_000L, forceRefresh) { fetchMedia(type, 1, limit, null).items }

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

    /** The radio checkout quote of a plan; upgrade is sent only when set. */
    suspend fun loadDetailed(planId: String, upgrade: Boolean): CheckoutQuote =
        api.getRadioCheckoutQuote(planId, if (upgrade) "true" else null, CLIENT)

    /** The TV checkout quote of a plan. */
    suspend fun load(planId: String): CheckoutQuote = api.getTvCheckoutQuote(planId, "tv")
}

/** A media stream: url plays first, fallbackUrl (the source MP4) when the HLS stream fails. */
class MediaStream(val url: String, val fallbackUrl: String?)
