/*
 * Keeps a display id, repository and auth client, and each create call hands all three, unchanged
 * and in that order, to a new PersonViewModel whatever class is requested.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Builds the person page's view model for one display id. */
public final class PersonViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Passed on as the view model's personId, so it selects which person that model loads when it
     * is created.
     */
    public final int displayId;
    public final RadioRepository repository;
    public final AuthClient authClient;

    public PersonViewModelFactory(int displayId, RadioRepository repository, AuthClient authClient) {
        this.displayId = displayId;
        this.repository = repository;
        this.authClient = authClient;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new PersonViewModel(this.displayId, this.repository, this.authClient);
    }
}
