/*
 * Keeps the radio search list as Compose state and fills it page by page from the repository's
 * AUDIO media fetch. search resets the state to the new query and loads page 1, and loadNextPage
 * appends the following page. Each call cancels the previous job first, so only the latest load
 * can write the state.
 */
package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/** The radio search list: the audios matching the query, page by page (20 a page). */
data class RadioSearchUiState(
    val query: String = "",
    val filteredResults: List<Track> = emptyList(),
    val page: Int = 0,
    val hasMore: Boolean = false,
    val isLoading: Boolean = false,
)

class RadioSearchViewModel(private val repository: RadioRepository) : ViewModelInstance() {
    var state by mutableStateOf(RadioSearchUiState())
        private set
    private var job: Job? = null

    /** Starts over for a new query; a search still running is cancelled. */
    fun search(query: String) {
        job?.cancel()
        state = RadioSearchUiState(query = query)
        loadNextPage()
    }

    fun loadNextPage() {
        job?.cancel()
        // The state is captured here, so the launched load builds on the page and results that
        // existed when it was called.
        val current = state
        job = viewModelScope.launch {
            state = current.copy(isLoading = true)
            val next = current.page + 1
            // A thrown error becomes null, which keeps the old results and page, so calling
            // loadNextPage again retries the same page.
            val items = runCatching { repository.fetchMedia("AUDIO", next, 20, current.query).items }.getOrNull()
            // If a newer call cancelled this job during the fetch, this throws, and a stale page
            // from an earlier query never overwrites the new state.
            ensureActive()
            state = if (items == null) {
                current.copy(isLoading = false)
            } else {
                // A full page means more may follow: 20 items set hasMore to true, while 7 items
                // set it to false.
                current.copy(filteredResults = current.filteredResults + items, page = next, hasMore = items.size >= 20, isLoading = false)
            }
        }
    }
}
