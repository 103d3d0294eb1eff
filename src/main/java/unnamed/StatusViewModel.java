/*
 * View model exposing a status UI state through an observable holder. The constructor seeds a
 * non-loading state with no error, collection or message, then launches an effect in
 * viewModelScope. updateMessage swaps in a new message and copies loading, error and collection
 * from the current state.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

public final class StatusViewModel extends ViewModelInstance {

    public final AnimeRepository repository;
    public final int mode;
    public final StateHolder state;
    public final FlowHolder stateFlow;

    public StatusViewModel(AnimeRepository tvStatusRepository, int mediaType) {
        tvStatusRepository.getClass();
        repository = tvStatusRepository;
        mode = mediaType;
        StateHolder initial = new StateHolder(new StatusUiState(false, null, null, null, 15));
        state = initial;
        stateFlow = new FlowHolder(initial);
        // Started from the constructor, so the effect begins as soon as the view model exists and
        // ends with its scope.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new FilterSearchEffect(this, null, 19), 3);
    }

    public final void updateMessage(String message) {
        StateHolder current = state;
        StatusUiState value = (StatusUiState) current.getValue();
        boolean isLoading = value.isLoading;
        String error = value.error;
        TvCollection tvCollection = value.collection;
        StatusUiState updated = new StatusUiState(isLoading, error, tvCollection, message);
        current.getClass();
        current.updateState(null, updated);
    }
}
