/*
 * Runs the suspend actions behind a person page and a media list page, each reporting its outcome
 * only by writing new state into the view model. The follow and notify toggles need a stored token
 * and call onRequireLogin instead when there is none. Repository calls are wrapped in runCatching,
 * so failures become a toast or error message rather than a thrown exception.
 */
package unnamed

import java.util.Locale
import kotlinx.coroutines.flow.update

internal suspend fun PersonViewModel.syncFollowing(
    source: EntryInfo,
    onRequireLogin: () -> Unit
) {
    if (!authClient.hasStoredToken()) {
        onRequireLogin()
        return
    }
    // A follow request already in flight is ignored; followBusy is cleared on both success and
    // failure.
    if (state.value.followBusy) return
    state.update { it.copy(followBusy = true) }
    // The state before the call picks the repository method, and the boolean it returns becomes
    // the new following value.
    val currentFollowing = state.value.following
    val result = runCatching {
        if (currentFollowing) {
            radioRepository.isPersonSubscribed(source.id)
        } else {
            radioRepository.isPersonVerified(source.id)
        }
    }
    result.onSuccess { updated ->
        state.update { current ->
            val delta = when {
                updated && !currentFollowing -> 1
                !updated && currentFollowing -> -1
                else -> 0
            }
            current.copy(
                stats = current.stats?.copy(
                    followers = (current.stats.followers + delta).coerceAtLeast(0)
                ),
                following = updated,
                followBusy = false
            )
        }
    }.onFailure { error ->
        state.update {
            it.copy(
                toast = error.message ?: "عملیات دنبال ناموفق بود",
                followBusy = false
            )
        }
    }
}

internal suspend fun PersonViewModel.syncNotified(
    source: EntryInfo,
    onRequireLogin: () -> Unit
) {
    if (!authClient.hasStoredToken()) {
        onRequireLogin()
        return
    }
    val currentNotified = state.value.notified
    // The flag flips before the request so the switch responds at once, and it goes back to the
    // old value if the request fails.
    state.update { it.copy(notified = !currentNotified) }
    val result = runCatching {
        if (currentNotified) {
            radioRepository.isPersonFavorite(source.id)
        } else {
            radioRepository.isPersonOnline(source.id)
        }
    }
    result.onSuccess { enabled ->
        state.update {
            it.copy(
                notified = enabled,
                toast = if (enabled) "اطلاع\u200cرسانی فعال شد" else "اطلاع\u200cرسانی غیرفعال شد"
            )
        }
    }.onFailure { error ->
        state.update {
            it.copy(
                notified = currentNotified,
                toast = error.message ?: "خطا در تغییر اطلاع\u200cرسانی"
            )
        }
    }
}

internal suspend fun MediaListViewModel.loadMedia() {
    // A fresh state object also drops the previous source, items and error while loading.
    state.value = MediaListUiState(loading = true)
    val result = runCatching {
        val source = repository.getPersonById(personId)
        val isSokhanran = source.nature.equals("SOKHANRAN", ignoreCase = true)
        // Only a kind equal to "videos", ignoring case, asks for VIDEO; every other kind asks for
        // AUDIO.
        val mediaType = if (kind.equals("videos", ignoreCase = true)) "VIDEO" else "AUDIO"
        // Maps the requested sort to the server's sort field and direction
        val (sortField, sortOrder) = when (sort.lowercase(Locale.ROOT)) {
            "popular" -> "views" to "desc"
            "recommended" -> "createdAt" to "desc"
            else -> "displayId" to "desc"
        }
        // A nature of SOKHANRAN, ignoring case, selects the speaker call; both calls take the same
        // arguments.
        val items = if (isSokhanran) {
            repository.getSpeakerMedia(source.id, mediaType, 60, sortField, sortOrder)
        } else {
            repository.getPersonMedia(source.id, mediaType, 60, sortField, sortOrder)
        }
        // Popular lists are also re-sorted locally with ComparatorCreator(6) after the server's
        // views ordering.
        val sorted = if (sort.equals("popular", ignoreCase = true)) items.sortedWith(ComparatorCreator(6)) else items
        Triple(source, sorted, buildListTitle(kind, sort, source.name ?: "", isSokhanran))
    }
    result.onSuccess { (source, items, title) ->
        state.value = MediaListUiState(loading = false, source = source, items = items, title = title)
    }.onFailure { error ->
        state.value = MediaListUiState(
            loading = false,
            error = error.message ?: "خطا در دریافت فهرست"
        )
    }
}
