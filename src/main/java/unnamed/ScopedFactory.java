/*
 * Builds the radio home screen's PageLoader from a repository, two RadioRepository2 instances and
 * the playback manager that the constructor stores in fields. create ignores the requested class
 * and always returns a new PageLoader cast to the asked-for type, so this factory fits only where
 * a PageLoader is requested.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Builds the radio home screen's view model (PageLoader) from the app's dependencies.
 */
public final class ScopedFactory implements ViewModelProvider.Factory {
    public final RadioRepository repository;
    public final RadioRepository2 settings;
    public final RadioRepository2 client;
    public final PlaybackManager player;

    public ScopedFactory(RadioRepository repository, RadioRepository2 settings, RadioRepository2 client, PlaybackManager player) {
        this.repository = repository;
        this.settings = settings;
        this.client = client;
        this.player = player;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new PageLoader(this.repository, this.settings, this.client, this.player);
    }
}
