/*
 * Suspend helpers that run preference migrations, auth checks and repository calls, and put the
 * results into Compose MutableState holders or caller callbacks. The repository calls are wrapped
 * in runCatching, so a failure turns into an error message or a callback rather than a thrown
 * exception. Every function that touches a loading flag sets it back to false on each path it
 * takes. checkPreferences instead passes Preferences through the DataMigration steps and records
 * each one it applies.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences

suspend fun checkPreferences(
    initial: Any?,
    checkers: List<DataMigration<Preferences>>,
    applied: ArrayList<PlaylistLambda>
): Any? {
    var value = initial
    // Each enabled checker transforms the value in turn
    for (checker in checkers) {
        // The cast runs on every pass, so a non-Preferences value throws here. With an empty
        // checker list, the value is returned unchanged and is never cast.
        if (checker.shouldMigrate(value as Preferences)) {
            // The checker is recorded before migrate runs, so applied still lists a checker whose
            // migrate throws.
            applied.add(PlaylistLambda(checker, null, 0))
            value = checker.migrate(value)
        }
    }
    return value
}

suspend fun updateRating(
    container: AppContainer,
    item: Track,
    likedIds: MutableState<Set<String>>,
    error: MutableState<String>,
    loading: MutableState<Boolean>
) {
    val id = item.id
    // The id is added to the liked set only after fetchRating returns. Adding an id that is
    // already present leaves the set unchanged.
    runCatching { container.radioRepository.fetchRating(id, 5) }
        .onSuccess { likedIds.value = likedIds.value + id }
        .onFailure {
            error.value = it.message
                ?: "\u062b\u0628\u062a \u067e\u0633\u0646\u062f \u0646\u0627\u0645\u0648\u0641\u0642 \u0628\u0648\u062f"
        }
    // This line is reached after both success and failure, because runCatching has already
    // absorbed any exception.
    loading.value = false
}

suspend fun loadPlaylists(
    container: AppContainer,
    loading: MutableState<Boolean>,
    error: MutableState<String?>,
    loggedIn: MutableState<Boolean>,
    playlists: MutableState<List<Any>>
) {
    loading.value = true
    error.value = null
    // Without a stored token, no request is made. The list is emptied and loading is cleared
    // before the early return.
    val hasToken = container.authClient.hasStoredToken()
    loggedIn.value = hasToken
    if (!hasToken) {
        playlists.value = emptyList()
        loading.value = false
        return
    }
    runCatching { container.radioRepository2.api.getMyPlaylists("radio") }
        .onSuccess {
            playlists.value = it
            loading.value = false
        }
        .onFailure {
            error.value = it.message
            loading.value = false
        }
}

suspend fun loadReviews(
    holder: ReviewSubmitHolder,
    mediaId: String,
    onUnauthorized: () -> Unit
) {
    val repository = holder.repository
    runCatching { repository.api.likeTvTitleComment(mediaId, "tv") }
        .mapCatching { repository.getComments(holder.type, holder.id) }
        .onSuccess { reviews ->
            // Comments are fetched only after the like succeeds, and a failed fetch is handled
            // by onFailure.
            holder.state.value = holder.state.value.copy(reviews = reviews)
        }
        .onFailure {
            val message = it.message ?: ""
            // An unauthorized response is handed back to the caller instead of being shown
            if (!message.contains("401") && !message.contains("UNAUTHORIZED", ignoreCase = true)) {
                holder.state.value = holder.state.value.copy(
                    errorMessage = if (message.isBlank()) {
                        "\u067e\u0633\u0646\u062f \u0646\u0627\u0645\u0648\u0641\u0642 \u0628\u0648\u062f"
                    } else {
                        message
                    }
                )
            } else {
                onUnauthorized()
            }
        }
}

suspend fun openWatchLink(
    container: AppContainer,
    onLoginRequired: () -> Unit,
    onSessionExpired: () -> Unit,
    title: TvTitle,
    context: Context
) {
    val authClient = container.authClient
    if (!authClient.hasStoredToken()) {
        onLoginRequired()
        return
    }
    // The order decides the callback: a missing token reports that login is required, and a stored
    // token whose session is invalid reports that it has expired.
    if (!authClient.isSessionValid()) {
        onSessionExpired()
        return
    }
    runCatching { container.animeRepository.findWatchUrl(title) }
        .onSuccess { url -> openLink(context, url, title.faName ?: "") }
        .onFailure { openLink(context, null, title.faName ?: "") }
}
