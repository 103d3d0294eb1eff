/*
 * Holds two coroutine bodies: a community-share toggle for playlists in the account settings view
 * model, and the resolve-then-play step of a skip. togglePlaylistShare finds the playlist in the
 * current UI state and launches shareInvite in viewModelScope. shareInvite marks the playlist busy
 * and calls the repository. It then either rewrites that playlist's share fields or posts only an
 * error toast, and clears the busy marker in both cases. ShareInviteLambda wraps resolveAndPlay as
 * a suspend function of a CoroutineScope, so it fits where a launch block is expected.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

private suspend fun shareInvite(viewModel: AccountSettingsViewModel, playlist: PlaylistSummary, playlistId: String) {
    // Sets this playlist as the one with an action in progress; both result branches below reset
    // playlistActionId to null.
    viewModel.uiState.update { state ->
        state.copy(playlistActionId = playlistId)
    }
    // The request inverts the current state. A public playlist gets share = false. One whose
    // isPublic is false or null gets share = true.
    val share = playlist.isPublic != true
    // Any exception from the fetch lands in onFailure instead of escaping. On success only the
    // matching playlist is rebuilt: isPublic takes the server value or falls back to share.
    // approvalStatus becomes the server status or "PENDING" when sharing, and null when unsharing.
    // The toast message depends on the direction. On failure the exception message, or a fixed
    // fallback, becomes the toast.
    runCatching { viewModel.playlistRepository.fetchPlaylistPage(playlistId, null, null, share) }
        .onSuccess { fetched ->
            viewModel.uiState.update { state ->
                state.copy(
                    playlists = (state.playlists as List<PlaylistSummary>).map { item ->
                        if (item.playlistId == playlistId) PlaylistSummary(item.playlistId, item.uid, item.name, item.description,
                            fetched.isPublic ?: share,
                            if (share) fetched.approvalStatus ?: "PENDING" else null,
                            item.coverPath, item.approvedName, item.approvedDescription, item.approvedCoverPath, item.views, item.likeCount, item.averageRating, item.ratingCount, item.user, item.count, item.tvMovies, item.tvSeries) else item
                    },
                    playlistActionId = null,
                    toast = if (share) "ارسال برای تایید اشتراک در انجمن" else "از انجمن خارج شد",
                )
            }
        }
        .onFailure { e ->
            viewModel.uiState.update { state ->
                state.copy(
                    playlistActionId = null,
                    toast = e.message ?: "تغییر اشتراک ناموفق بود",
                )
            }
        }
}

/**
 * Example: a skip to index 3 starts resolving, then the user skips again to 4. When the URL
 * arrives, queueIndexState reads 4, so track 3 is dropped without playing.
 */
private suspend fun resolveAndPlay(playbackManager: PlaybackManager, track: Track, queueIndex: Int, resolve: suspend (Track) -> String) {
    runCatching { resolve(track) }
        .onSuccess { streamUrl ->
            // Only play if the queue has not moved on while resolving
            if (playbackManager.queueIndexState.value == queueIndex) {
                playbackManager.playTrack(track, streamUrl)
            }
        }
        .onFailure {
            // A failed resolve only clears the buffering flag; the queue index is left as it was
            // and nothing is retried.
            playbackManager.bufferingState.value = false
        }
}

/** The launched body of a skip whose target has no cached URL: resolves it and plays it (resolveAndPlay). */
class ShareInviteLambda(
    private val resolve: suspend (Track) -> String,
    private val track: Track,
    private val playbackManager: PlaybackManager,
    private val queueIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; the body runs in whichever coroutine invokes it.
     */
    override suspend fun invoke(scope: CoroutineScope) = resolveAndPlay(playbackManager, track, queueIndex, resolve)
}

/** The playlists section's community share toggle of the listed playlist [playlistId]. */
fun AccountSettingsViewModel.togglePlaylistShare(playlistId: String) {
    // Returns without launching when the id is not in the current list, so no busy marker or toast
    // is set.
    val playlist = (uiState.value.playlists as List<PlaylistSummary>).firstOrNull { it.playlistId == playlistId } ?: return
    // this@togglePlaylistShare passes the view model itself, because inside launch a plain this
    // refers to the CoroutineScope.
    viewModelScope.launch { shareInvite(this@togglePlaylistShare, playlist, playlistId) }
}
