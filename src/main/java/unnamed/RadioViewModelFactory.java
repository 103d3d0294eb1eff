/*
 * A ViewModelProvider factory for the radio screens. It holds a repository, a player and a kind,
 * and it creates the content view model.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Builds a radio screen's view model: kind 0 the radio search.
 */
public final class RadioViewModelFactory implements ViewModelProvider.Factory {
    public final RadioRepository repository;
    public final PlaybackManager player;
    public final int kind;

    public RadioViewModelFactory(RadioRepository repository, PlaybackManager player, int kind) {
        this.repository = repository;
        this.player = player;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The result is built from repository alone, for every requested modelClass and every
        // kind.
        return (T) new ContentViewModel(this.repository);
    }
}
