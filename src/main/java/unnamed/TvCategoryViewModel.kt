package unnamed

import androidx.lifecycle.viewModelScope

/** The TV category page's view model: starts loading the category's titles when built. */
class TvCategoryViewModel(
    @JvmField val repository: AnimeRepository,
    @JvmField val categoryId: Int,
) : ViewModelInstance() {
    @JvmField
    val stateFlow = StateHolder(CategoryUiState(isLoading = true))

    @JvmField
    val state = FlowHolder(stateFlow)

    init {
        CoroutineLauncher.launch(viewModelScope, null, MultiCaseSuspendLambda(this, null, 16), 3)
    }
}
