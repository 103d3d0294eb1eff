/*
 * Wraps one suspending TV request for a single media id, so the caller can hold the request as a
 * value and run it later.
 */
package unnamed

// Runs one of the repository's TV requests, picked by requestType
class TvRequestLambda(
    private val repository: AnimeRepository,
    private val mediaId: Int,
    private val requestType: Int
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        // Values 0 through 5 each pick one endpoint. Any other value, including negatives, falls
        // through to the similar-titles request.
        return when (requestType) {
            0 -> repository.api.getTvMovie(mediaId, "tv")
            1 -> repository.api.getCredits(mediaId, "tv")
            2 -> repository.api.getVideos(mediaId, "tv")
            3 -> repository.api.getImages(mediaId, "tv")
            // Only the account-state result is unwrapped through .value before it is returned.
            4 -> repository.api.getAccountState(mediaId, "tv").value
            5 -> repository.api.getRecommendations(mediaId, "tv")
            else -> repository.api.getTvMovieSimilar(mediaId, 12, "tv")
        }
    }
}
