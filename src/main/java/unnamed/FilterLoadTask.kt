/*
 * Runs one of four search jobs against a view model, chosen by kind. Three return repository
 * search results directly. The fourth loads stories for the query and writes them into the view
 * model's uiState, keeping or moving the selected filter and clearing loading on failure.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

class FilterLoadTask(
    private val kind: Int,
    private val viewModel: ContentViewModel,
    private val query: String
) {
    /**
     * Kinds 0, 1 and 2 return audio, untyped and video results, with an empty list on any failure.
     * Any other kind updates the view model's uiState itself and returns Unit.
     */
    suspend fun run(scope: CoroutineScope): Any =
        when (kind) {
            0 -> runCatching { viewModel.repository.searchByType(query, "AUDIO") }.getOrDefault(emptyList())
            1 -> runCatching { viewModel.repository.search(query) }.getOrDefault(emptyList())
            2 -> runCatching { viewModel.repository.searchByType(query, "VIDEO") }.getOrDefault(emptyList())
            else -> {
                val stateFlow = viewModel.uiState
                // Waits 350 ms first, so a coroutine cancelled within that window leaves uiState
                // untouched and never shows the loading flag.
                delay(350L)
                // Show the loading indicator only when nothing has been loaded yet
                if (stateFlow.value.assemblies.isEmpty() && stateFlow.value.tracks.isEmpty() &&
                    stateFlow.value.videos.isEmpty()
                ) {
                    stateFlow.value = stateFlow.value.copy(loading = true)
                }
                // coroutineScope gives loadStories a child scope, so any failure inside it,
                // including one from a child job, reaches runCatching as a single failure.
                runCatching { coroutineScope { loadStories(viewModel, query, this) } }
                    .onSuccess { found ->
                        val nextSelected =
                            FilterOptions.all.firstOrNull { found.countFor(it.key) > 0 }?.key
                                ?: stateFlow.value.selectedFilter
                        // The current filter stays if found has results for it. Otherwise the
                        // first entry of FilterOptions.all with a count above zero wins: if the
                        // current filter counts 0, the first option 0 and the second 3, the second
                        // is chosen. If every count is zero, the current filter stays.
                        stateFlow.value =
                            found.copy(
                                selectedFilter =
                                    if (found.countFor(stateFlow.value.selectedFilter) > 0) stateFlow.value.selectedFilter
                                    else nextSelected
                            )
                    }
                    .onFailure { stateFlow.value = stateFlow.value.copy(loading = false) }
                Unit
            }
        }
}
