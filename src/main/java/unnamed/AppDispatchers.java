package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * The dispatchers the app's scopes run on.
 */
public final class AppDispatchers {
    public static final AppDispatchers holder = new AppDispatchers();

    /** The main (UI) thread's dispatcher. */
    public final MainCoroutineDispatcher main = Dispatchers.getMain();

    private AppDispatchers() {
    }
}
