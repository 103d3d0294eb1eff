/*
 * Submits a quiz score as a rating and writes the outcome into Compose state holders. On success,
 * points, average and rank come from the response, keeping the submitted score or the previous
 * rank where a field is null. On failure, points reset to fallbackPoints and the error text is
 * shown.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

suspend fun submitScore(
    container: AppContainer,
    quizId: Int,
    score: Int,
    category: String,
    pointsState: MutableIntState,
    ratioState: MutableState<Double?>,
    rankState: MutableIntState,
    messageState: MutableState<String>,
    fallbackPoints: Int,
) {
    runCatching {
        val repository = container.repository
        // Matched case-insensitively; every other category uses the album endpoint.
        val isAudio = category.equals("audiobooks", ignoreCase = true)

        val response = if (isAudio) {
            repository.api.rateAudiobook(quizId, RatingRequest(score), "radio")
        } else {
            repository.api.rateAlbum(quizId, RatingRequest(score), "radio")
        }
        response
    }.onSuccess { response ->
        pointsState.intValue = response.score ?: score
        ratioState.value = response.averageRating
        rankState.intValue = response.count ?: rankState.intValue
        messageState.value = "امتیاز ثبت شد"
    }.onFailure { throwable ->
        pointsState.intValue = fallbackPoints
        messageState.value = throwable.message ?: "خطا در ثبت امتیاز"
    }
}
