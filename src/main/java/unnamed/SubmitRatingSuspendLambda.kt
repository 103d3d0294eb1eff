/*
 * Submits a rating in one of two ways, and the variant fixed by the chosen constructor decides
 * which. Variant 0 first checks for a stored auth token and calls the login callback if there is
 * none. Otherwise it rates the person through the view model's repository, refreshes the cached
 * rating summary and writes a success or error result into the view model's state flow. Variant 1
 * rates a playlist through the API and writes the returned values, or the error message, into the
 * Compose state holders it was given. In both variants runCatching turns a thrown exception into
 * the error branch instead of letting it propagate.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

// Two rating-submission coroutines merged into one class; [variant] selects which one runs.
class SubmitRatingSuspendLambda private constructor(
    val variant: Int,
    val services: AppContainer?,
    val slug: String?,
    val newRating: Int,
    // for variant 0: view model; for variant 1: tracks
    val tracksOrViewModel: Any?,
    val trackCount: MutableState<Any?>?,
    // for variant 0: login callback; for variant 1: score
    val scoreOrOnLoginRequired: Any?,
    // for variant 0: person; for variant 1: feedback message
    val feedbackMsgOrPerson: Any?,
    val rating: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * Variant 1 fills every field; tracks, score and the feedback state go into the shared untyped
     * slots.
     */
    constructor(
        services: AppContainer,
        slug: String,
        newRating: Int,
        tracks: MutableIntState,
        trackCount: MutableState<Any?>,
        score: MutableIntState,
        feedbackMsg: MutableState<Any?>,
        rating: Int
    ) : this(1, services, slug, newRating, tracks, trackCount, score, feedbackMsg, rating)

    /**
     * Variant 0 leaves services, slug, newRating and trackCount empty, so its branch reads only
     * rating, the callback, person and the view model.
     */
    constructor(rating: Int, onLoginRequired: () -> Unit, person: EntryInfo, viewModel: PersonViewModel) :
        this(0, null, null, 0, viewModel, null, onLoginRequired, person, rating)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Unit {
        when (variant) {
            0 -> {
                val viewModel = tracksOrViewModel as PersonViewModel
                val onLoginRequired = scoreOrOnLoginRequired as () -> Unit
                val person = feedbackMsgOrPerson as EntryInfo
                val repository = viewModel.radioRepository
                // Without a stored token no request is sent: the callback runs and the coroutine
                // returns.
                if (!viewModel.authClient.hasStoredToken()) {
                    onLoginRequired()
                    return Unit
                }
                val result = runCatching {
                    // The rating is clamped before sending, so 7 is sent as 5 and 0 as 1.
                    repository.ratePerson(person.id, rating.coerceIn(1, 5))
                }
                if (result.isSuccess) {
                    val ratingResult = result.getOrThrow()
                    // A failed refresh of the rating summary keeps the current one.
                    val summary = runCatching {
                        // The summary is looked up through the repository cache under a key built
                        // from the person id, with a repository fetch lambda for that id.
                        repository.cache.getOrFetch(
                            "radio:personRating:" + person.id,
                            60000L,
                            false,
                            RepositoryFetchLambda(5, null, repository, person.id)
                        ) as RatingStats
                    }.getOrNull()
                    // On success the state keeps its old rating summary when the refresh gave
                    // null, and uses the clamped rating when the response score is null; for
                    // example, rating 7 with a null score stores 5.
                    viewModel.state.update { state ->
                        PersonUiState.copy(
                            state, false, null, null, summary ?: state.rating,
                            ratingResult.score ?: rating.coerceIn(1, 5),
                            false, false, "امتیاز شما ثبت شد", false, 65739
                        )
                    }
                }
                // This is reached only when the rate call itself threw; a failed summary refresh
                // was already absorbed above.
                val error = result.exceptionOrNull()
                if (error != null) {
                    // A null exception message falls back to fixed error text.
                    viewModel.state.update { state ->
                        PersonUiState.copy(state, false, null, null, null, null, false, false, error.message ?: "ثبت امتیاز ناموفق بود", false, 65791)
                    }
                }
            }
            else -> {
                val tracks = tracksOrViewModel as MutableIntState
                val score = scoreOrOnLoginRequired as MutableIntState
                val feedbackMsg = feedbackMsgOrPerson as MutableState<Any?>
                val result = runCatching {
                    // Only the variant 1 constructor sets services and slug, so the non-null
                    // assertions hold in this branch.
                    services!!.api.ratePlaylist(slug!!, RatingRequest(newRating), "radio")
                }
                if (result.isSuccess) {
                    val response = result.getOrThrow()
                    // Null response fields fall back: the score to newRating, and the count to the
                    // holder's current value, so a null count with a current value of 12 leaves
                    // 12.
                    tracks.intValue = response.score ?: newRating
                    trackCount!!.value = response.averageRating
                    score.intValue = response.count ?: score.intValue
                    feedbackMsg.value = "امتیاز ثبت شد"
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    // On failure the first holder is set to rating, not to the newRating that was
                    // sent, and the feedback gets the error message or fixed fallback text.
                    tracks.intValue = rating
                    feedbackMsg.value = error.message ?: "خطا در ثبت امتیاز"
                }
            }
        }
        return Unit
    }
}
