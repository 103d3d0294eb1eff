package unnamed;

public final class StatusViewModel extends ViewModelInstance {

    public final AnimeRepository repository;
    public final int mode;
    public final MutableFloatState2 state;
    public final FlowHolder stateFlow;

    public StatusViewModel(AnimeRepository tvStatusRepository, int mediaType) {
        tvStatusRepository.getClass();
        repository = tvStatusRepository;
        mode = mediaType;
        MutableFloatState2 initial = StringUtils.stateFlowOf(new StatusUiState(false, null, null, null, 15));
        state = initial;
        stateFlow = new FlowHolder(initial);
        // Launches a coroutine in the view model's own scope as soon as it is constructed.
        CoroutineLauncher.launch(ObjectUtils.scopeOf(this), null, new FilterSearchEffect(this, null, 19), 3);
    }

    /**
     * Replaces only the message. The loading flag, error and collection are copied unchanged from
     * the current state.
     */
    public final void updateMessage(String message) {
        MutableFloatState2 current = state;
        StatusUiState value = (StatusUiState) current.getValue();
        boolean isLoading = value.isLoading;
        String error = value.error;
        TvCollection tvCollection = value.collection;
        StatusUiState updated = new StatusUiState(isLoading, error, tvCollection, message);
        current.getClass();
        current.updateState(null, updated);
    }
}
