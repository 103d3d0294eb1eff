package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Builds the radio video screen's view model for one screen key (the id of the video it opens).
 */
public final class RadioVideoFactory implements ViewModelProvider.Factory {
    public final RadioRepository repository;
    public final CacheDirectory cacheDirectory;
    public final AuthClient authClient;
    public final String screenKey;

    public RadioVideoFactory(RadioRepository repository, CacheDirectory cacheDirectory, AuthClient authClient, String screenKey) {
        this.repository = repository;
        this.cacheDirectory = cacheDirectory;
        this.authClient = authClient;
        this.screenKey = screenKey;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new RadioRefreshTarget(this.repository, this.cacheDirectory, this.authClient, this.screenKey);
    }
}
