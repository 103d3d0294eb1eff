package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The radio search's view model: one search per query (a newer query cancels the one running)
 * and the filter tab the results list shows.
 */
class ContentViewModel(val repository: RadioRepository) : ViewModelInstance() {

    val uiState = MutableStateFlow(SearchState())
    private var searchJob: Job? = null

    fun search(query: String) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch { FilterLoadTask(3, this@ContentViewModel, query).run(this) }
    }

    fun select(option: FilterOption) {
        uiState.value = uiState.value.copy(selectedFilter = option.key)
    }
}
