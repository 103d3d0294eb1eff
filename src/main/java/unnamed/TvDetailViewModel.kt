package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The TV detail page's state: loading, the error that replaces the page, the title, and a one-off message. */
data class TvDetailUiState(
    @JvmField val isLoading: Boolean = true,
    @JvmField val error: String? = null,
    @JvmField val detail: TvTitle? = null,
    @JvmField val message: String? = null,
)

/** Loads one movie or series (type "series") by id for the detail page. */
class TvDetailViewModel(
    @JvmField val repository: AnimeRepository,
    @JvmField val api: ApiService,
    @JvmField val id: Int,
    @JvmField val type: String,
) : ViewModelInstance() {
    @JvmField
    val state = StateHolder(TvDetailUiState())

    @JvmField
    val uiState = FlowHolder(state)

    init {
        load()
    }

    fun load() {
        viewModelScope.launch {
            state.value = TvDetailUiState(isLoading = true)
            runCatching { if (type == "series") repository.fetchSeriesDetail(id) else repository.fetchMovieDetail(id) }
                .onSuccess { state.value = TvDetailUiState(isLoading = false, detail = it, error = if (it == null) "عنوان پیدا نشد" else null) }
                .onFailure { state.value = TvDetailUiState(isLoading = false, error = it.message ?: "خطا") }
        }
    }

    /** Drops the message once it has been shown. */
    fun clearMessage() {
        state.value = state.value.copy(message = null)
    }
}

class TvDetailViewModelFactory(
    private val repository: AnimeRepository,
    private val api: ApiService,
    private val id: Int,
    private val type: String,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = TvDetailViewModel(repository, api, id, type) as T
}
