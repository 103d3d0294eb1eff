package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Builds the view model of one TV screen for one display id: kind 0 the actor page, 1 a category,
 * any other kind a collection.
 */
public final class TvViewModelFactory implements ViewModelProvider.Factory {
    public final AnimeRepository repository;
    public final int displayId;
    public final int kind;

    public TvViewModelFactory(AnimeRepository repository, int displayId, int kind) {
        this.repository = repository;
        this.displayId = displayId;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        switch (this.kind) {
            case 0:
                return (T) new StateViewModel(this.repository, this.displayId);
            case 1:
                return (T) new TvCategoryViewModel(this.repository, this.displayId);
            default:
                return (T) new StatusViewModel(this.repository, this.displayId);
        }
    }
}
