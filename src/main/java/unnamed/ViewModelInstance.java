package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The app's view models' base: androidx's ViewModel under the app's name.
 */
public abstract class ViewModelInstance extends ViewModel {
}
