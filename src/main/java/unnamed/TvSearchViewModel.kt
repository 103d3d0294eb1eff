package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job

/** The TV title search's state: the query as typed and its movie and series results. */
data class TvSearchState(
    @JvmField val loading: Boolean = false,
    @JvmField val movies: List<TvTitle> = emptyList(),
    @JvmField val series: List<TvTitle> = emptyList(),
    @JvmField val query: String = "",
)

/** The TV search overlay's view model: one search per query, a newer query cancels the one running. */
class TvSearchViewModel(@JvmField val repository: AnimeRepository) : ViewModelInstance() {
    @JvmField
    val state = StateHolder(TvSearchState())

    @JvmField
    val uiState = FlowHolder(state)

    private var searchJob: Job? = null

    fun onQueryChanged(query: String) {
        state.value = state.value.copy(query = query)
        searchJob?.cancel()
        searchJob = CoroutineLauncher.launch(viewModelScope, MultiStepCoroutine(this, query, null, 23))
    }
}

/** Builds the TV search's view model on the TV repository. */
fun vmFactory(repository: AnimeRepository): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = TvSearchViewModel(repository) as T
}
