package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The radio video screen's view model (RadioVideoFactory builds it per screen key): the video's
 * state, the status message shown as a toast, and the quality chosen in the settings menu.
 */
class RadioRefreshTarget(
    val repository: RadioRepository,
    val cacheDirectory: CacheDirectory,
    val authManager: AuthClient,
    val defaultId: String
) : ViewModelInstance() {

    val uiState = MutableStateFlow(RadioUiState())
    val errorMessage = MutableStateFlow<String?>(null)

    /** A null quality is the automatic one. */
    fun select(quality: String?) {
        uiState.value = uiState.value.copy(selectedQuality = quality)
    }

    fun consumeStatusMessage() {
        errorMessage.value = null
    }
}
