package unnamed

/** A RadioRepository fetch handed to the request cache; case 5 loads a person's rating summary. */
class RepositoryFetchLambda(
    private val kind: Int,
    private val extra: Any?,
    private val repository: RadioRepository,
    private val id: String,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        5 -> repository.api.getMaddahRatingStats(id, "radio")
        else -> error("RepositoryFetchLambda: no case $kind")
    }
}
