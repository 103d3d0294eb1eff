/*
 * Holds the UI state of a profile settings screen in a MutableStateFlow and starts loading
 * coroutines in the ViewModel scope. Construction creates the initial state and at once launches
 * the first load. selectSection then records the chosen section in the state and launches the
 * loader for that name. Every state change uses a compare-and-set loop, so an update made
 * concurrently by a running coroutine is not overwritten.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AccountSettingsViewModel extends ViewModel {
    public final AuthClient repository;
    public final RadioRepository2 userRepository;
    public final RadioRepository2 playlistRepository;
    public final RadioRepository preferences;
    public final MutableStateFlow<ProfileUiState> uiState;
    public final FlowHolder uiStateFlow;

    public AccountSettingsViewModel(final AuthClient repository, final RadioRepository2 userRepository, final RadioRepository2 playlistRepository, final RadioRepository preferences) {
        super();
        // A null dependency fails here with NullPointerException before any field is assigned.
        repository.getClass();
        userRepository.getClass();
        playlistRepository.getClass();
        preferences.getClass();
        this.repository = repository;
        this.userRepository = userRepository;
        this.playlistRepository = playlistRepository;
        this.preferences = preferences;
        this.uiState = StringUtils.stateFlowOf(new ProfileUiState(134217727));
        // uiStateFlow wraps the same flow instance, so updates made through uiState reach its
        // readers.
        this.uiStateFlow = new FlowHolder(this.uiState);
        // Runs last so the launched coroutine finds every field already assigned.
        this.loadInitialData();
    }

    public final void loadInitialData() {
        // Tag 3 of RadioSuspendLambda does the initial load; other tags below select section
        // loaders.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new RadioSuspendLambda(this, 3), 3);
    }

    /**
     * A null section clears the selection in the state, and a non-null one stores it with the flag
     * set. Only for the seven names handled below does it then launch a loader.
     */
    public final void selectSection(final String s) {
        final MutableStateFlow<ProfileUiState> uiState = this.uiState;
        if (s == null) {
            ProfileUiState value;
            // retry until the update is applied to the current state
            do {
                value = uiState.getValue();
            } while (!uiState.compareAndSet(value, ProfileUiState.copy((ProfileUiState) value, false, null, false, null, 0, null, 0L, null, null, null, null, null, false, null, null, null, null, false, null, null, null, null, false, false, 134217721)));
        } else {
            ProfileUiState value2;
            ProfileUiState updated;
            do {
                value2 = uiState.getValue();
                updated = ProfileUiState.copy((ProfileUiState) value2, false, s, true, null, 0, null, 0L, null, null, null, null, null, false, null, null, null, null, false, null, null, null, null, false, false, 134217721);
            } while (!uiState.compareAndSet(value2, updated));
            // The state already holds the new section when a loader is launched, so the loader
            // starts with the selection in place.
            switch (s) {
                case "playlists": {
                    // playlists and security use RadioTask with tags 12 and 13; the other sections
                    // use RadioSuspendLambda tags or RadioLoadEffect.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new RadioTask(this, null, 12), 3);
                    return;
                }
                case "account": {
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new RadioSuspendLambda(this, 6), 3);
                    return;
                }
                case "wallet": {
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new RadioLoadEffect(this), 3);
                    return;
                }
                case "contributions": {
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new RadioSuspendLambda(this, 4), 3);
                    return;
                }
                case "following": {
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new RadioSuspendLambda(this, 5), 3);
                    return;
                }
                case "security": {
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new RadioTask(this, null, 13), 3);
                    return;
                }
                case "transactions": {
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new RadioSuspendLambda(this, 7), 3);
                    return;
                }
                // Unknown names are still stored in the state but launch nothing.
                default: {
                    break;
                }
            }
        }
    }
}
