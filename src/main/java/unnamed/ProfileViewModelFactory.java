/*
 * Keeps the four repositories it is built with and hands them, in constructor order, to a new
 * AccountSettingsViewModel on every create call.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Builds the profile hub's view model (AccountSettingsViewModel) from the container's repositories.
 */
public final class ProfileViewModelFactory implements ViewModelProvider.Factory {
    public final AuthClient repository;
    public final RadioRepository2 userRepository;
    public final RadioRepository2 playlistRepository;
    public final RadioRepository preferences;

    public ProfileViewModelFactory(AuthClient repository, RadioRepository2 userRepository, RadioRepository2 playlistRepository, RadioRepository preferences) {
        this.repository = repository;
        this.userRepository = userRepository;
        this.playlistRepository = playlistRepository;
        this.preferences = preferences;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is not consulted: whatever class is requested, the result is an
        // AccountSettingsViewModel cast unchecked to T.
        return (T) new AccountSettingsViewModel(this.repository, this.userRepository, this.playlistRepository, this.preferences);
    }
}
