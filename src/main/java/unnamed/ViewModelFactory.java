package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Builds the TV collections search view model over the TV repository; kind 0 is the only kind a screen asks for.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final AnimeRepository repository;
    public final int kind;

    public ViewModelFactory(AnimeRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new SearchViewModel(this.repository);
    }
}
