/*
 * ViewModel that exposes UI state from a MutableStateFlow wrapped in FlowHolder, starting from
 * TvActorUiState(false, null, null, 7). The constructor at once launches a MultiCaseSuspendLambda
 * in viewModelScope, so work starts when the model is created and is cancelled when it is cleared.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateViewModel extends ViewModelInstance {
    public final AnimeRepository dataSource;
    public final int limit;
    public final MutableStateFlow stateFlow;
    public final FlowHolder state;

    public StateViewModel(AnimeRepository dataSource, int limit) {
        this.dataSource = dataSource;
        this.limit = limit;
        MutableStateFlow flow = StateFlowKt.MutableStateFlow(new TvActorUiState(false, null, null, 7));
        this.stateFlow = flow;
        this.state = new FlowHolder(flow);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new MultiCaseSuspendLambda(this, null, 15), 3);
    }
}
