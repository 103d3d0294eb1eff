package unnamed

class AbsoluteUrlResolver(
    private val container: AppContainer,
    private val info: StoryClip
) {
    /**
     * Repository lookups win; the stored path is used only when both return null.
     */
    suspend fun resolve(): String? {
        val repository = container.radioRepository
        repository.resolveStoryUrl(info)?.let { return it }
        repository.fetchStreamUrl(info.id)?.let { return it }

        // Prefer hlsUrl, fall back to mp4Path; either may hold a relative path or an absolute URL.
        val pathOrUrl = info.hlsUrl ?: info.mp4Path
        if (pathOrUrl.isNullOrBlank()) return null

        val u = pathOrUrl.trim()
        if (u.startsWith("http://") || u.startsWith("https://")) return u
        // A leading slash is kept, otherwise one is added, so "a/b" and "/a/b" resolve to the same
        // URL.
        if (u.startsWith("/")) return "https://api.streaming.example$u"
        return "https://api.streaming.example/$u"
    }
}
