package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * A TV listing's page: its titles as grid items (mediaId is "kind/displayId", the route tail of the title's page),
 * the result count, the applied filter, the genres offered as filter options and whether the filter bar is open.
 */
data class TvListingUiState(
    val isLoading: Boolean = true,
    val items: List<Track> = emptyList(),
    val total: Int = 0,
    val error: String? = null,
    val filters: TvListingFilter = TvListingFilter(),
    val filterOptions: List<NamedRef> = emptyList(),
    val filtersExpanded: Boolean = false,
)

/** The listing of one type (movies, series, anime, animation) through the repository's filterListing. */
class TvListingViewModel(private val repository: AnimeRepository, private val type: String) : ViewModel() {
    private val state = MutableStateFlow(TvListingUiState())
    val uiState: StateFlow<TvListingUiState> = state

    init {
        // Without genres the filter bar offers none; the listing still loads.
        viewModelScope.launch {
            runCatching { repository.api.getTvGenres("tv").items as List<NamedRef> }
                .onSuccess { genres -> state.update { it.copy(filterOptions = genres) } }
        }
        load()
    }

    // The last page loaded.
    private var page = 1

    // Counts page requests; only the latest one may change the state.
    private var loadToken = 0

    /** Loads the first page for the applied filter; the items shown so far stay until it answers. */
    fun load() = loadPage(1)

    /** The next page, added after the items shown, while fewer than the total show. */
    fun loadMore() {
        if (!state.value.isLoading && state.value.items.size < state.value.total) loadPage(page + 1)
    }

    private fun loadPage(next: Int) {
        val filter = state.value.filters
        val token = ++loadToken
        state.update { it.copy(isLoading = true, error = null) }
        viewModelScope.launch {
            // No filter of the listing names a person; the genre goes as the genre.
            runCatching { repository.filterListing(type, filter.search, "", filter.country, filter.year.toIntOrNull(), next, filter.genre) }
                .onSuccess { (titles, total) ->
                    if (token != loadToken) return@onSuccess
                    val items = titles.map { (kind, title) -> title.asTrack(kind, null) }
                    page = next
                    state.update { it.copy(isLoading = false, items = if (next == 1) items else it.items + items, total = total) }
                }
                .onFailure { e -> if (token == loadToken) state.update { it.copy(isLoading = false, error = e.message ?: "خطا در دریافت فهرست") } }
        }
    }

    fun setFiltersExpanded(expanded: Boolean) = state.update { it.copy(filtersExpanded = expanded) }

    fun applyFilters(filter: TvListingFilter) {
        state.update { it.copy(filters = filter) }
        load()
    }
}

/** ScreenComposable's listing view model: one per listing type (kind names the TV listing, 1). */
class ListingViewModelFactory(private val repository: AnimeRepository, private val type: String, private val kind: Int) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = TvListingViewModel(repository, type) as T
}

/** The listing's body inside its Scaffold: ScreenLambda's listing branch. */
@Composable
fun TvListingBody(
    padding: PaddingValues,
    colors: ThemeColors,
    type: String,
    onBack: () -> Unit,
    viewModel: TvListingViewModel,
    uiState: State<TvListingUiState>,
    onOpen: (String, String) -> Unit,
) {
    ScreenLambda(colors, type, Action { onBack() }, viewModel, uiState, BinaryFunction { id, title -> onOpen(id as String, title as String) })
        .invoke(padding, currentComposer, 0)
}

/** A TV title as a list entry: its name, "kind/displayId" as the subtitle (the route's tail), its cover and poster; type as given. */
fun TvTitle.asTrack(kind: String, type: String?): Track =
    Track(0, id, faName ?: enName.orEmpty(), "$kind/$displayId", coverImage, posterUrl(), null, null, null,
        type, null, null, null, null, null, null, null, null, null, null)
