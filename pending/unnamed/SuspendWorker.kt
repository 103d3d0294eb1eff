package unnamed

// Suspend tasks selected by kind:
// 0: loads a result, falling back to a failure carrying the source's current count
// 1, 2: resolve the video URL of a track
// 3: loads the "radio" home page and stores it in the cache
// 4: searches "tv" entries

class SuspendWorker(
    val first: Any?,
    val second: Any?,
    val kind: Int,
) : suspend () -> Any? {
    /**
     * Only kinds 0 and 3 ignore first. The other kinds cast it, so they fail when it is null.
     */
    constructor(second: Any?, kind: Int) : this(null, second, kind)

    override suspend fun invoke(): Any? =
        when (kind) {
            0 -> {
                val source = second as StatusSource
                val result: LoadResult =
                    try {
                        source.fetch(true)
                    } catch (e: Throwable) {
                        LoadFailure(e, source.counter().current())
                    }
                LoadOutcome(result, true)
            }
            1 -> resolveVideoUrl((first as RepositoryHolder).repository, (second as Track).streamUrl)
            2 -> resolveVideoUrl(first as AnimeRepository, (second as Track).streamUrl)
            3 -> {
                val repository = second as AnimeRepository
                val page = repository.api.getPublicHomeRadio("radio")
                // The page is stored before it is returned, so a successful call leaves it in the
                // cache.
                repository.cache.put("radio:home", RadioHomeResponse.Companion.serializer(), page)
                page
            }
            else -> (first as SearchRepository).api.searchTv(second as String, 20, "tv")
        }
}
