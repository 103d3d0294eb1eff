/*
 * Suspend helpers that each run one call through AccountSettingsViewModel's dependencies inside
 * runCatching and then report the outcome as a toast in the uiState flow. On success, one helper
 * starts a reload and the other two drop matching entries from a list in state. On failure, each
 * shows the exception message or a fixed text. They must be called from a coroutine, and
 * uiState.update applies each change atomically against concurrent writers.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

suspend fun deletePlaylist(viewModel: AccountSettingsViewModel, sessionId: String) {
    // This marks sessionId as in progress before the call, and both outcome branches reset
    // playlistActionId to null.
    viewModel.uiState.update { it.copy(playlistActionId = sessionId) }
    val result = runCatching {
        viewModel.playlistRepository.fetchStation(sessionId)
    }
    // On success, every playlist whose playlistId equals sessionId is dropped; for example ids [a,
    // b, a] with sessionId a leave [b].
    result.onSuccess {
        viewModel.uiState.update { state ->
            state.copy(playlistActionId = null, toast = "لیست پخش حذف شد", playlists = state.playlists.filterNot { playlist -> (playlist as PlaylistSummary).playlistId == sessionId })
        }
    }.onFailure { throwable ->
        viewModel.uiState.update { it.copy(playlistActionId = null, toast = throwable.message ?: "حذف ناموفق بود") }
    }
}

suspend fun closeSession(viewModel: AccountSettingsViewModel, sessionId: String) {
    val result = runCatching {
        viewModel.repository.api.deleteSession(sessionId, "radio")
    }
    result.onSuccess {
        viewModel.uiState.update { it.copy(toast = "نشست بسته شد") }
        // The reload is launched in viewModelScope rather than awaited, so this function returns
        // before the session list refreshes.
        viewModel.viewModelScope.launch { viewModel.loadSessions() }
    }.onFailure { throwable ->
        viewModel.uiState.update {
            it.copy(toast = throwable.message ?: "لغو نشست ناموفق بود")
        }
    }
}

suspend fun unfollowPerson(viewModel: AccountSettingsViewModel, personId: String) {
    val result = runCatching {
        viewModel.preferences.isPersonSubscribed(personId)
    }
    result.onSuccess {
        // Every followed entry whose id equals personId is removed; if none matches, the list
        // stays unchanged but the toast still shows.
        viewModel.uiState.update { state ->
            state.copy(toast = "از دنبال\u200cشوندگان حذف شد", following = state.following.filterNot { (it as EntryInfo).id == personId })
        }
    }.onFailure { throwable ->
        viewModel.uiState.update { it.copy(toast = throwable.message ?: "لغو دنبال ناموفق بود") }
    }
}
