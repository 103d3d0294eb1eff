/*
 * Action that, on invoke, takes the person from the view model's current state and, when one
 * exists, launches a ResultsLoader in the view model's coroutine scope with the callback and view
 * model. kind 0 passes 0 to ResultsLoader and any other kind passes 1; with no person nothing
 * starts.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

public final class LaunchedCallbackWrapper implements Action {
  public LaunchedCallbackWrapper(PersonViewModel viewModel, Action callback, int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
    this.callback = callback;
  }

  public final int kind;

  public final Action callback;

  public final PersonViewModel viewModel;

  @Override
  public final Object invoke() {
    UnitValue unit = UnitValue.INSTANCE;
    switch (this.kind) {
      case 0: {
        Action callback = this.callback;
        PersonViewModel viewModel = this.viewModel;
        // State is read at invoke time, so a person set after construction is still seen.
        EntryInfo person = ((PersonUiState) viewModel.state.getValue()).person;
        if (person != null) {
          CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new ResultsLoader(0, null, callback, person, viewModel), 3);
        }
        // UnitValue is returned whether or not a loader was launched.
        return unit;
      }
      default: {
        Action callback = this.callback;
        PersonViewModel viewModel = this.viewModel;
        EntryInfo person = ((PersonUiState) viewModel.state.getValue()).person;
        if (person != null) {
          CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new ResultsLoader(1, null, callback, person, viewModel), 3);
        }
        return unit;
      }
    }
  }
}
