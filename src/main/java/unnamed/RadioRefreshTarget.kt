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

    // The names the comment calls (CoroutineBody) read them by.
    val message get() = errorMessage
    val mediaId get() = defaultId
    val authClient get() = authManager
    val screenState get() = uiState

    /** The media's comments into the state. */
    suspend fun loadComments(id: String) {
        val comments = repository.api.getMediaComments(id, "radio")
        uiState.value = uiState.value.copy(comments = comments)
    }

    /** The active video sponsors (ads) to pick one from. */
    suspend fun loadSponsors(): List<AdItem> = repository.api.getActiveVideoAds("radio")

    /** A null quality is the automatic one. */
    fun select(quality: String?) {
        uiState.value = uiState.value.copy(selectedQuality = quality)
    }

    fun consumeStatusMessage() {
        errorMessage.value = null
    }
}
