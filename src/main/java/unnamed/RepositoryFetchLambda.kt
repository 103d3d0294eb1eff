package unnamed

/** A RadioRepository fetch handed to the request cache; case 5 loads a person's rating summary, 4/7/10 the player's. */
class RepositoryFetchLambda(
    private val kind: Int,
    private val extra: Any?,
    private val repository: RadioRepository,
    private val id: String,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        // the player's matching video, its rating (average, count) and its related "wave" list
        4 -> repository.api.getMatchingVideo(id, "radio").video
        7 -> repository.api.getMediaRatingStats(id, "radio").let { Pair(it.average, it.count) }
        10 -> repository.fetchSimilar(id)
        5 -> repository.api.getMaddahRatingStats(id, "radio")
        else -> error("RepositoryFetchLambda: no case $kind")
    }
}
